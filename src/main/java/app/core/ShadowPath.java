/*
 * Records a shape as two lists: path operations that replay lines and arcs onto an
 * android.graphics.Path, and shadow operations that paint gradient shadows along each edge and
 * around each corner. lineTo and addArc append to both lists and track the pen's point and heading
 * in currentX, currentY and currentAngle, and arcToAngle inserts a corner shadow for the turn
 * between segments. reset clears both lists and the pen, as the constructor does, so it must run
 * before a new shape is built. applyTo replays the path operations in insertion order, and each
 * shadow operation draws itself with a ShadowRenderer's paints, colors and scratch path.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ShadowPath
{
    /**
     * Each entry is a PathOperation, replayed by applyTo in insertion order.
     */
    public final ArrayList pathOperations;
    /**
     * Shadows in drawing order, including corner arcs that have no counterpart in pathOperations.
     */
    public final ArrayList shadowOperations;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    /**
     * Heading of the last segment in degrees, which arcToAngle compares with the next segment's
     * heading.
     */
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;

    public static final class ArcOperation extends PathOperation
    {
        /**
         * Reused by every ArcOperation and overwritten on each applyTo call.
         */
        public static final RectF TEMP_RECT = new RectF();
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;

        public ArcOperation(float left, float top, float right, float bottom)
        {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyTo(@NonNull Matrix matrix, @NonNull Path path)
        {
            // Maps the path into this operation's local space, appends the arc there, then maps
            // the whole path back with matrix.
            var inverse = this.matrix;
            // Stores the inverse in this operation's own matrix field, overwriting what it held.
            matrix.invert(inverse);
            path.transform(inverse);
            ArcOperation.TEMP_RECT.set(left, top, right, bottom);
            // forceMoveTo false joins the arc to the path's current point with a straight line
            // instead of starting a new contour.
            path.arcTo(ArcOperation.TEMP_RECT, startAngle, sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static final class ArcShadowOperation extends ShadowOperation
    {
        public final ArcOperation arc;

        public ArcShadowOperation(ArcOperation arc)
        {
            this.arc = arc;
        }

        @Override
        public final void draw(Matrix matrix, @NonNull ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas)
        {
            var arc = this.arc;
            var sa = arc.startAngle;
            var sw = arc.sweepAngle;
            var rect = new RectF(arc.left, arc.top, arc.right, arc.bottom);
            // A negative sweep keeps the rect as is and reverses the color order, so the gradient
            // runs the other way across the band.
            boolean negativeSweep = sw < 0.0F;
            var path = shadowRenderer.scratchPath;
            // cornerColors is a static array shared by all draws and rewritten here on every call.
            var _colors = ShadowRenderer.cornerColors;
            if (negativeSweep)
            {
                _colors[0] = 0;
                _colors[1] = shadowRenderer.endColor;
                _colors[2] = shadowRenderer.middleColor;
                _colors[3] = shadowRenderer.startColor;
            }
            else
            {
                // Keep the shadow off the wedge itself and widen the oval by the elevation.
                path.rewind();
                path.moveTo(rect.centerX(), rect.centerY());
                path.arcTo(rect, sa, sw);
                path.close();
                float inset = -shadowElevation;
                rect.inset(inset, inset);
                _colors[0] = 0;
                _colors[1] = shadowRenderer.startColor;
                _colors[2] = shadowRenderer.middleColor;
                _colors[3] = shadowRenderer.endColor;
            }
            // Radius of the gradient circle; a rect with no width has nothing to draw.
            var width2 = rect.width() / 2.0F;
            if (width2 <= 0.0f)
            {
                return;
            }
            // The gradient starts at this fraction of the radius. A corner from arcToAngle at
            // (5,5) with elevation 4 grows to (1,1,9,9), giving radius 4, ratio 0 and a second
            // stop at 0.5; an arc 20 wide with elevation 10 grows to 40 wide, giving radius 20,
            // ratio 0.5 and a second stop at 0.75.
            float ratio = 1.0F - shadowElevation / width2;
            var _positions = ShadowRenderer.cornerPositions;
            _positions[1] = ratio;
            _positions[2] = ((1.0F - ratio) / 2.0F) + ratio;
            var radialGradient = new RadialGradient(rect.centerX(), rect.centerY(), width2, _colors, _positions, Shader.TileMode.CLAMP);
            var paint = shadowRenderer.cornerPaint;
            paint.setShader(radialGradient);
            canvas.save();
            canvas.concat(matrix);
            // Squashes the circular gradient vertically so it follows an oval whose height differs
            // from its width.
            canvas.scale(1.0F, rect.height() / rect.width());
            if (!negativeSweep)
            {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowRenderer.clearPaint);
            }
            canvas.drawArc(rect, sa, sw, true, paint);
            canvas.restore();
        }
    }

    public abstract static class PathOperation
    {
        public final Matrix matrix;

        public PathOperation()
        {
            // Scratch matrix that applyTo fills with the inverse of the matrix it is given.
            this.matrix = new Matrix();
        }

        public abstract void applyTo(Matrix matrix, Path path);
    }

    public static final class LineOperation extends PathOperation
    {
        public float endX;
        public float endY;

        @Override
        public final void applyTo(@NonNull Matrix matrix, @NonNull Path path)
        {
            // Same local-space round trip as ArcOperation.applyTo, with a straight segment to
            // (endX, endY) instead of an arc.
            var inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(endX, endY);
            path.transform(matrix);
        }
    }

    public static final class LineShadowOperation extends ShadowOperation
    {
        public final LineOperation line;
        public final float originX;
        public final float originY;

        public LineShadowOperation(LineOperation line, float originX, float originY)
        {
            this.line = line;
            this.originX = originX;
            this.originY = originY;
        }

        public final float getAngle()
        {
            // Slope angle in degrees, between -90 and 90; origin (0,0) and end (10,10) give 45.
            return (float)Math.toDegrees(Math.atan((line.endY - originY) / (line.endX - originX)));
        }

        @Override
        public final void draw(Matrix matrix, @NonNull ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas)
        {
            var lineOp = line;
            var endY = lineOp.endY;
            var y1 = originY;
            var endX = lineOp.endX;
            var x1 = originX;
            // Segment length; origin (0,0) and end (3,4) give 5.
            float len = (float)Math.hypot(endY - y1, endX - x1);
            var rect = new RectF(0.0F, 0.0F, len, 0.0F);
            var matrix2 = new Matrix(matrix);
            // The translation and rotation apply before matrix, so the local x-axis runs from the
            // origin along the segment.
            matrix2.preTranslate(x1, y1);
            matrix2.preRotate(getAngle());
            // The rect ends up spanning y from -shadowElevation to 0, a band of that thickness on
            // one side of the local x-axis; length 5 with elevation 8 gives (0,-8,5,0).
            rect.bottom += (float)shadowElevation;
            rect.offset(0.0F, -shadowElevation);
            var _colors = ShadowRenderer.edgeColors;
            // The gradient runs from endColor at the band's outer edge to startColor on the line
            // itself.
            _colors[0] = shadowRenderer.endColor;
            _colors[1] = shadowRenderer.middleColor;
            _colors[2] = shadowRenderer.startColor;
            var paint = shadowRenderer.edgePaint;
            float left = rect.left;
            float top = rect.top;
            float bottom = rect.bottom;
            var _positions = ShadowRenderer.edgePositions;
            var linearGradient = new LinearGradient(left, top, left, bottom, _colors, _positions, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            canvas.save();
            canvas.concat(matrix2);
            canvas.drawRect(rect, paint);
            canvas.restore();
        }
    }

    public abstract static class ShadowOperation
    {
        public static final Matrix IDENTITY_MATRIX = new Matrix();

        /**
         * Both subclasses here save the canvas before drawing and restore it afterwards, so the
         * matrix changes do not outlast the call.
         */
        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
    }

    public ShadowPath()
    {
        this.pathOperations = new ArrayList<>();
        this.shadowOperations = new ArrayList<>();
        // Starts at (0,0) with heading 270 and both lists empty.
        reset(0.0F, 270.0F, 0.0F);
    }

    // Adds a shadow corner that turns from the current angle to the given one, unless that turn exceeds 180 degrees.
    public final void arcToAngle(float endAngle)
    {
        if (currentAngle == endAngle)
        {
            return;
        }
        // Adding 360 before the modulo wraps a backward difference. From 270 to 0 gives 90, so a
        // corner is added; from 0 to 270 gives 270, which exceeds 180, so nothing is added and
        // currentAngle is left as it was.
        float sweep = (endAngle - currentAngle + 360.0F) % 360.0F;
        if (sweep > 180.0F)
        {
            return;
        }
        else
        {
            // A zero-size arc at the current point, which ArcShadowOperation grows by the
            // elevation, so the corner's radius equals the elevation. It goes only into the shadow
            // list, so the path itself gets no corner.
            var arcOperation = new ArcOperation(currentX, currentY, currentX, currentY);
            arcOperation.startAngle = currentAngle;
            arcOperation.sweepAngle = sweep;
            shadowOperations.add(new ArcShadowOperation(arcOperation));
            currentAngle = endAngle;
            return;
        }
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle)
    {
        // The same ArcOperation backs both the path and its shadow, so later changes to its angles
        // affect both.
        var pageOperation = new ArcOperation(left, top, right, bottom);
        pageOperation.startAngle = startAngle;
        pageOperation.sweepAngle = sweepAngle;
        pathOperations.add(pageOperation);
        var arcShadowOperation = new ArcShadowOperation(pageOperation);
        float endAngle = (startAngle + sweepAngle);
        boolean negativeSweep = sweepAngle < 0.0F;
        // For a negative sweep, the heading used for the turn and the new current heading are both
        // rotated by 180 degrees.
        if (negativeSweep)
        {
            endAngle = (endAngle + 180.0F) % 360.0F;
        }
        arcToAngle(negativeSweep ? (startAngle + 180.0F) % 360.0F : startAngle);
        shadowOperations.add(arcShadowOperation);
        currentAngle = endAngle;
        // Moves the pen to the arc's end point on the oval: oval (0,0,10,10) with start 180 and
        // sweep 90 ends at angle 270, which gives (5,0).
        currentX = (((left + right) * 0.5F) + (((right - left) / 2.0F) * (float)Math.cos(Math.toRadians(startAngle + sweepAngle))));
        currentY = (((top + bottom) * 0.5F) + (((bottom - top) / 2.0F) * (float)Math.sin(Math.toRadians(startAngle + sweepAngle))));
    }

    public final void applyTo(Matrix matrix, Path path)
    {
        var ops = pathOperations;
        int n = ops.size();
        // The path is not reset first, so the operations are added after whatever it already
        // holds.
        for (int i = 0; i < n; i++)
        {
            ((PathOperation)ops.get(i)).applyTo(matrix, path);
        }
    }

    public final void lineTo(float x, float y)
    {
        var lineOperation = new LineOperation();
        lineOperation.endX = x;
        lineOperation.endY = y;
        pathOperations.add(lineOperation);
        // Captures the current point as the line's origin before the pen moves to (x, y).
        var lineShadowOperation = new LineShadowOperation(lineOperation, currentX, currentY);
        // The heading is the slope angle plus 270, so a horizontal line gives 270 and, right after
        // the constructor's reset, adds no corner.
        float endAngle = lineShadowOperation.getAngle() + 270.0F;
        float sweep = lineShadowOperation.getAngle() + 270.0F;
        arcToAngle(endAngle);
        shadowOperations.add(lineShadowOperation);
        currentAngle = sweep;
        currentX = x;
        currentY = y;
    }

    public final void reset(float x, float y, float angle)
    {
        // The first argument is stored as the start and current y, both x values are set to 0, the
        // second argument becomes the heading, and endAngle is the second plus the third modulo
        // 360.
        startX = 0.0F;
        startY = x;
        currentX = 0.0F;
        currentY = x;
        currentAngle = y;
        endAngle = ((y + angle) % 360.0F);
        pathOperations.clear();
        shadowOperations.clear();
    }
}
