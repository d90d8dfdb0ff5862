package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Comparator;

/**
 * Geometry helpers for directional focus search, comparing rectangles against a source rectangle.
 * Every method throws IllegalArgumentException for a direction other than the four FOCUS_
 * constants.
 */
public final class FocusFinderUtils {
	/**
	 * @param direction 哪个方向 取值为 {@link View#FOCUS_UP} 或者 {@link View#FOCUS_DOWN}
	 * {@link View#FOCUS_LEFT} 或者 {@link View#FOCUS_RIGHT}
	 * @param srcRect  用户焦点源矩形 坐标值的移动方向依赖于direction的值
	 *
	 * @param rect1    坐标1
	 * @param rect2    坐标2
	 * @return 如果按光束规则判定坐标1比坐标2更合适就返回 true 否则返回false
	 */
	public static boolean isBetterCandidate(int direction, @NonNull Rect srcRect,
											@NonNull Rect rect1, @NonNull Rect rect2) {
		boolean rect1InBeam = isInDirection(direction, srcRect, rect1);
		boolean rect2InBeam = isInDirection(direction, srcRect, rect2);
		// rect1 can only win by beam if it is in the beam and rect2 is not
		if (rect2InBeam || !rect1InBeam) {
			return false;
		}
		// whether rect2 lies entirely in the given direction of srcRect
		boolean rect2InDirection;
		switch (direction) {
			case View.FOCUS_LEFT:
				rect2InDirection = srcRect.left >= rect2.right;
				break;
			case View.FOCUS_UP:
				rect2InDirection = srcRect.top >= rect2.bottom;
				break;
			case View.FOCUS_RIGHT:
				rect2InDirection = srcRect.right <= rect2.left;
				break;
			case View.FOCUS_DOWN:
				rect2InDirection = srcRect.bottom <= rect2.top;
				break;
			default:
				throw new IllegalArgumentException("direction must be one of "
						+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		}
		// If rect2 overlaps srcRect or lies behind it on the major axis, a rect1 that is in the
		// beam wins outright.
		if (!rect2InDirection) {
			return true;
		}
		// for horizontal directions, being in the beam is enough
		if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
			return true;
		}
		// Vertical case: rect1 wins only if it is nearer than rect2's far edge. Example moving
		// down: srcRect.bottom 100 and rect1.top 120 give dist1 20; rect2 spanning 110..130 gives
		// farEdgeDistance 30, so rect1 wins.
		int dist1 = majorAxisDistance(direction, srcRect, rect1);
		// distance on the major axis to the far edge of rect2
		int farEdgeDistance;
		switch (direction) {
			case View.FOCUS_LEFT:
				farEdgeDistance = srcRect.left - rect2.left;
				break;
			case View.FOCUS_UP:
				farEdgeDistance = srcRect.top - rect2.top;
				break;
			case View.FOCUS_RIGHT:
				farEdgeDistance = rect2.right - srcRect.right;
				break;
			case View.FOCUS_DOWN:
				farEdgeDistance = rect2.bottom - srcRect.bottom;
				break;
			default:
				throw new IllegalArgumentException("direction must be one of "
						+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		}
		// The floor of 1 means a rect1 at distance 0 still wins when rect2's far edge is at or
		// behind srcRect.
		return dist1 < Math.max(1, farEdgeDistance);
	}
	/**
	 * 判定指定矩形是否在用户当前焦点方向上
	 * @param direction 哪个方向 取值为 {@link View#FOCUS_UP} 或者 {@link View#FOCUS_DOWN}
	 * {@link View#FOCUS_LEFT} 或者 {@link View#FOCUS_RIGHT}
	 * @param srcRect  用户焦点源矩形  坐标值的移动方向依赖于direction的值
	 *                 {@link View#FOCUS_DOWN ->最下面}
	 * {@link View#FOCUS_UP-> 最上面}
	 * {@link View#FOCUS_RIGHT ->最右面}
	 * {@link View#FOCUS_LEFT -> 最左面} 以此类推
	 * @param destRect 指定的目标矩形
	 */
	public static boolean isCandidate(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
		// destRect must reach strictly past srcRect's leading edge, and must either lie fully
		// beyond srcRect or not reach as far on the trailing side. Example moving left: srcRect
		// 100..200 with destRect 50..150 qualifies. A destRect with the same bounds never does.
		switch (direction) {
			case View.FOCUS_LEFT:
				return (srcRect.right > destRect.right || srcRect.left >= destRect.right) &&
						srcRect.left > destRect.left;

			case View.FOCUS_RIGHT:
				return (srcRect.left < destRect.left || srcRect.right <= destRect.left) &&
						srcRect.right < destRect.right;

			case View.FOCUS_UP:
				return (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) &&
						srcRect.top > destRect.top;

			case View.FOCUS_DOWN:
				return (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) &&
						srcRect.bottom < destRect.bottom;
		}
		throw new IllegalArgumentException("direction must be one of "
				+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
	}
	/**
	 * Determines whether the destRect is in the beam of srcRect 判定指定矩形是否在用户当前焦点方向上
	 * @param direction 哪个方向 取值为 {@link View#FOCUS_UP} 或者 {@link View#FOCUS_DOWN}
	 * {@link View#FOCUS_LEFT} 或者 {@link View#FOCUS_RIGHT}
	 * @param srcRect  用户焦点源矩形  坐标值的移动方向依赖于direction的值
	 *                 {@link View#FOCUS_DOWN ->最下面}
	 * {@link View#FOCUS_UP-> 最上面}
	 * {@link View#FOCUS_RIGHT ->最右面}
	 * {@link View#FOCUS_LEFT -> 最左面} 以此类推
	 * @param destRect 指定的目标矩形
	 */
	public static boolean isInDirection(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
		// The comparisons are strict, so touching edges count as overlap. Example: srcRect
		// spanning 0..10 and destRect spanning 10..20 are in the beam.
		switch (direction) {
			case View.FOCUS_LEFT:
			case View.FOCUS_RIGHT:
				// the vertical extents must overlap
				return !(destRect.bottom < srcRect.top || destRect.top > srcRect.bottom);

			case View.FOCUS_UP:
			case View.FOCUS_DOWN:
				// the horizontal extents must overlap
				return !(destRect.right < srcRect.left ||
						destRect.left > srcRect.right);

		}
		throw new IllegalArgumentException("direction must be one of "
				+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
	}

	/**
	 * 找到主轴上面最近的坐标 如果返回是0 就是相交或者是相邻
	 * Find the distance on the major axis w/o respect to the ortho axis.
	 *
	 * @param direction 用户焦点方向
	 * @param srcRect   源矩形
	 * @param destRect  指定的目标矩形
	 * @return 主轴上支持最近的2个坐标值 如果是0 就表示重叠
	 */
	public static int majorAxisDistance(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
		// Example moving right: srcRect.right 100 with destRect.left 130 gives 30, and
		// destRect.left 90 gives 0.
		int distance = 0;
		switch (direction) {
			case View.FOCUS_LEFT:
				distance = (srcRect.left - destRect.right);
				break;
			case View.FOCUS_RIGHT:
				distance = (destRect.left - srcRect.right);
				break;
			case View.FOCUS_UP:
				distance = (srcRect.top - destRect.bottom);
				break;
			case View.FOCUS_DOWN:
				distance = (destRect.top - srcRect.bottom);
				break;
			default:
				throw new IllegalArgumentException("direction must be one of "
						+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
		}
		//返回最近的距离 如果返回是0 就是相交或者是相邻
		return Math.max(0, distance);
	}
	/**
	 * Find the distance on the minor axis w/o respect to the major axis.
	 *在用户当前方向上
	 * @param direction 用户的方向
	 * @param srcRect  用户焦点源矩形  坐标值的移动方向依赖于direction的值
	 *                 {@link View#FOCUS_DOWN ->最下面}
	 * {@link View#FOCUS_UP-> 最上面}
	 * {@link View#FOCUS_RIGHT ->最右面}
	 * {@link View#FOCUS_LEFT -> 最左面} 以此类推
	 * @param destRect 指定的目标矩形
 * @return 次轴上两个矩形中心之间的距离
	 */
	public static int minorAxisDistance(int direction, @NonNull Rect srcRect, @NonNull Rect destRect) {
		// Centers use integer division, so odd sizes round down. Example: top 0 with height 11
		// gives a center of 5.
		switch (direction) {
				// the distance between the center verticals
			case View.FOCUS_LEFT:
			case View.FOCUS_RIGHT:
				return Math.abs(
						srcRect.top + srcRect.height() / 2 -
								(destRect.top + destRect.height() / 2));

				// the distance between the center horizontal's
			case View.FOCUS_UP:
			case View.FOCUS_DOWN:
				return Math.abs(
						srcRect.left + srcRect.width() / 2 -
								(destRect.left + destRect.width() / 2));
		}
		throw new IllegalArgumentException("direction must be one of "
				+ "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
	}

	public interface RectProvider<T> {}
	/**
	 * A Comparator for sorting objects in 2D coordinate space.
	 *
	 * <p>Objects are ordered by their top edge, then their left edge, then their bottom edge,
	 * then their right edge. When {@code reverse} is set, the left and right comparisons
	 * are inverted.
	 *
	 * @param <T> Type of objects to be processed
	 
	 自定义一个矩形排序的比较器
	 */
	public static final class SpatialComparator<T> implements Comparator<T> {
		/**
		 * These temporary rects are reused across compare calls, so one comparator must not be
		 * used by several threads at once.
		 */
		public final Rect tempRect1 = new Rect();
		public final Rect tempRect2 = new Rect();
		public final RectProvider<T> provider;
		public final boolean reverse;
		public SpatialComparator(boolean reverse, Object provider) {
			this.reverse = reverse;
			this.provider = (RectProvider<T>) provider;
		}

		@Override
		public int compare(T item1, T item2) {
			// the compared items are nodes that report their own bounds
			androidx.core.view.accessibility.AccessibilityNodeInfoCompat node1 = (androidx.core.view.accessibility.AccessibilityNodeInfoCompat) item1;
			node1.getBoundsInParent(tempRect1);
			androidx.core.view.accessibility.AccessibilityNodeInfoCompat node2 = (androidx.core.view.accessibility.AccessibilityNodeInfoCompat) item2;
			node2.getBoundsInParent(tempRect2);
			if (tempRect1.top < tempRect2.top) {
				return -1;
			} else if (tempRect1.top > tempRect2.top) {
				return 1;
			} else if (tempRect1.left < tempRect2.left) {
				return reverse ? 1 : -1;
			} else if (tempRect1.left > tempRect2.left) {
				return reverse ? -1 : 1;
			} else if (tempRect1.bottom < tempRect2.bottom) {
				return -1;
			} else if (tempRect1.bottom > tempRect2.bottom) {
				return 1;
			} else if (tempRect1.right < tempRect2.right) {
				return reverse ? 1 : -1;
			} else if (tempRect1.right > tempRect2.right) {
				return reverse ? -1 : 1;
			} else {
				// Items with identical bounds compare as equal.
				return 0;
			}
		}
	}
}
