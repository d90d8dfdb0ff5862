/*
 * Holds four corner treatments, four corner sizes and four edge shapes, built either from defaults
 * or from a Builder. Styled attributes are read in two steps. builder reads the MaterialShape
 * attributes to find a shape appearance style and an optional overlay. fromStyle then resolves
 * corner families and sizes from that style: each per-corner value falls back to the shared value,
 * and the shared size falls back to the caller's default. isRoundRect then reports whether the
 * model is a plain rounded rectangle for given bounds.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;

/** Defines a container's shape and the way its corners are finished. */
public final class ShapeAppearanceModel {

  @NonNull public final CornerTreatment topLeftCorner;
  @NonNull public final CornerTreatment topRightCorner;
  @NonNull public final CornerTreatment bottomRightCorner;
  @NonNull public final CornerTreatment bottomLeftCorner;
  @NonNull public final CornerSize topLeftCornerSize;
  @NonNull public final CornerSize topRightCornerSize;
  @NonNull public final CornerSize bottomRightCornerSize;
  @NonNull public final CornerSize bottomLeftCornerSize;
  @NonNull public final EdgeShape topEdge;
  @NonNull public final EdgeShape rightEdge;
  @NonNull public final EdgeShape bottomEdge;
  @NonNull public final EdgeShape leftEdge;

  /**
   * These defaults are the same as a new Builder's: round corners of size 0 and plain EdgeShape
   * edges.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new RoundCorner();
    topRightCorner = new RoundCorner();
    bottomRightCorner = new RoundCorner();
    bottomLeftCorner = new RoundCorner();
    topLeftCornerSize = new FixedCornerSize(0);
    topRightCornerSize = new FixedCornerSize(0);
    bottomRightCornerSize = new FixedCornerSize(0);
    bottomLeftCornerSize = new FixedCornerSize(0);
    topEdge = new EdgeShape();
    rightEdge = new EdgeShape();
    bottomEdge = new EdgeShape();
    leftEdge = new EdgeShape();
  }

  /**
   * Copies references only, so the model and the builder share the same corner, size and edge
   * instances.
   */
  public ShapeAppearanceModel(@NonNull Builder builder) {
    topLeftCorner = builder.topLeftCorner;
    topRightCorner = builder.topRightCorner;
    bottomRightCorner = builder.bottomRightCorner;
    bottomLeftCorner = builder.bottomLeftCorner;
    topLeftCornerSize = builder.topLeftCornerSize;
    topRightCornerSize = builder.topRightCornerSize;
    bottomRightCornerSize = builder.bottomRightCornerSize;
    bottomLeftCornerSize = builder.bottomLeftCornerSize;
    topEdge = builder.topEdge;
    rightEdge = builder.rightEdge;
    bottomEdge = builder.bottomEdge;
    leftEdge = builder.leftEdge;
  }

  @NonNull
  public static Builder fromStyle(
      @NonNull Context context, int shapeThemeResId, int resId,
      @NonNull FixedCornerSize defaultCornerSize) {
    // With a nonzero overlay id, the context is wrapped with the shape appearance style as its
    // theme, and the overlay becomes the style that is read.
    if (resId != 0) {
      context = new ContextThemeWrapper(context, shapeThemeResId);
      shapeThemeResId = resId;
    }

    TypedArray a = context.obtainStyledAttributes(shapeThemeResId, com.google.android.material.R.styleable.ShapeAppearance);
    try {
      // Index 0 is the shared corner family. Indexes 3, 4, 2 and 1 give top-left, top-right,
      // bottom-right and bottom-left, and each falls back to the shared value when absent.
      int cornerFamily = a.getInt(0, 0);
      int cornerFamilyTopLeft = a.getInt(3, cornerFamily);
      int cornerFamilyTopRight = a.getInt(4, cornerFamily);
      int cornerFamilyBottomRight = a.getInt(2, cornerFamily);
      int cornerFamilyBottomLeft = a.getInt(1, cornerFamily);

      // Sizes cascade the same way: index 5 falls back to defaultCornerSize, and indexes 8, 9, 7
      // and 6 fall back to index 5. For example, if only index 5 is set, to 8dp, all four corners
      // get 8dp converted to pixels.
      CornerSize cornerSize = getCornerSize(a, 5, defaultCornerSize);
      CornerSize cornerSizeTopLeft = getCornerSize(a, 8, cornerSize);
      CornerSize cornerSizeTopRight = getCornerSize(a, 9, cornerSize);
      CornerSize cornerSizeBottomRight = getCornerSize(a, 7, cornerSize);
      CornerSize cornerSizeBottomLeft = getCornerSize(a, 6, cornerSize);

      // Each corner takes the size of its treatment first; the explicit corner size then wins.
      Builder builder = new Builder();
      // The treatment is created reflectively from the family number, and its type decides whether
      // getCornerSizeValue finds a size.
      builder.topLeftCorner = Internals.callStatic(com.google.android.material.shape.MaterialShapeUtils.class, "createCornerTreatment", cornerFamilyTopLeft);
      float topLeftValue = Builder.getCornerSizeValue(builder.topLeftCorner);
      if (topLeftValue != -1.0f) {
        builder.topLeftCornerSize = new FixedCornerSize(topLeftValue);
      }
      builder.topLeftCornerSize = cornerSizeTopLeft;

      builder.topRightCorner = Internals.callStatic(com.google.android.material.shape.MaterialShapeUtils.class, "createCornerTreatment", cornerFamilyTopRight);
      float topRightValue = Builder.getCornerSizeValue(builder.topRightCorner);
      if (topRightValue != -1.0f) {
        builder.topRightCornerSize = new FixedCornerSize(topRightValue);
      }
      builder.topRightCornerSize = cornerSizeTopRight;

      builder.bottomRightCorner = Internals.callStatic(com.google.android.material.shape.MaterialShapeUtils.class, "createCornerTreatment", cornerFamilyBottomRight);
      float bottomRightValue = Builder.getCornerSizeValue(builder.bottomRightCorner);
      if (bottomRightValue != -1.0f) {
        builder.bottomRightCornerSize = new FixedCornerSize(bottomRightValue);
      }
      builder.bottomRightCornerSize = cornerSizeBottomRight;

      builder.bottomLeftCorner = Internals.callStatic(com.google.android.material.shape.MaterialShapeUtils.class, "createCornerTreatment", cornerFamilyBottomLeft);
      float bottomLeftValue = Builder.getCornerSizeValue(builder.bottomLeftCorner);
      if (bottomLeftValue != -1.0f) {
        builder.bottomLeftCornerSize = new FixedCornerSize(bottomLeftValue);
      }
      builder.bottomLeftCornerSize = cornerSizeBottomLeft;
      return builder;
    } finally {
      // Recycled in finally, so the TypedArray is released even when reading or the reflective
      // calls throw.
      a.recycle();
    }
  }

  @NonNull
  public static Builder builder(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Any size attribute missing from the style resolves to 0 through this default.
    FixedCornerSize defaultCornerSize = new FixedCornerSize(0);
    TypedArray a =
        context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialShape, defStyleAttr, defStyleRes);
    // Zero means the attribute is not set. A zero overlay id makes fromStyle read the shape
    // appearance style directly with the given context.
    int shapeAppearanceResId = a.getResourceId(0, 0);
    int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
    // Recycled before fromStyle obtains its own TypedArray for the resolved style.
    a.recycle();

    return fromStyle(context, shapeAppearanceResId, shapeAppearanceOverlayResId,
        defaultCornerSize);
  }

  @NonNull
  public static CornerSize getCornerSize(
      TypedArray a, int index, @NonNull CornerSize defaultValue) {
    // peekValue gives null for an attribute that is not set, and in that case the default is
    // returned.
    TypedValue value = a.peekValue(index);
    if (value == null) {
      return defaultValue;
    }
    // A dimension becomes a whole pixel count for the current display metrics. A fraction becomes
    // a FractionCornerSize with base 1, so 50% gives 0.5. Any other value type returns the
    // default.
    if (value.type == TypedValue.TYPE_DIMENSION) {
      return new FixedCornerSize(
          TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      return new FractionCornerSize(value.getFraction(1.0f, 1.0f));
    }
    return defaultValue;
  }

  /**
   * True only when all four edges are exactly EdgeShape (class equality rejects subclasses), all
   * four sizes resolve to the same float for these bounds, and all four corners are RoundCorner or
   * a subclass of it.
   */
  public final boolean isRoundRect(@NonNull RectF bounds) {
    boolean isEdgeTreatmentSquare =
        leftEdge.getClass().equals(EdgeShape.class)
            && rightEdge.getClass().equals(EdgeShape.class)
            && topEdge.getClass().equals(EdgeShape.class)
            && bottomEdge.getClass().equals(EdgeShape.class);
    // Sizes are compared as floats resolved against these bounds, using exact equality.
    float cornerSize = topLeftCornerSize.getCornerSize(bounds);

    boolean cornersHaveEqualSizes =
        topRightCornerSize.getCornerSize(bounds) == cornerSize
            && bottomLeftCornerSize.getCornerSize(bounds) == cornerSize
            && bottomRightCornerSize.getCornerSize(bounds) == cornerSize;

    boolean isCornerTreatmentCurved =
        topRightCorner instanceof RoundCorner
            && topLeftCorner instanceof RoundCorner
            && bottomRightCorner instanceof RoundCorner
            && bottomLeftCorner instanceof RoundCorner;

    return isEdgeTreatmentSquare && cornersHaveEqualSizes && isCornerTreatmentCurved;
  }

  /** Builder for creating {@link ShapeAppearanceModel} instances. */
  public static final class Builder {

    @NonNull public CornerTreatment topLeftCorner;
    @NonNull public CornerTreatment topRightCorner;
    @NonNull public CornerTreatment bottomRightCorner;
    @NonNull public CornerTreatment bottomLeftCorner;

    @NonNull public CornerSize topLeftCornerSize;
    @NonNull public CornerSize topRightCornerSize;
    @NonNull public CornerSize bottomRightCornerSize;
    @NonNull public CornerSize bottomLeftCornerSize;

    @NonNull public EdgeShape topEdge;
    @NonNull public EdgeShape rightEdge;
    @NonNull public EdgeShape bottomEdge;
    @NonNull public EdgeShape leftEdge;

    public Builder() {
      topLeftCorner = new RoundCorner();
      topRightCorner = new RoundCorner();
      bottomRightCorner = new RoundCorner();
      bottomLeftCorner = new RoundCorner();
      topLeftCornerSize = new FixedCornerSize(0);
      topRightCornerSize = new FixedCornerSize(0);
      bottomRightCornerSize = new FixedCornerSize(0);
      bottomLeftCornerSize = new FixedCornerSize(0);
      topEdge = new EdgeShape();
      rightEdge = new EdgeShape();
      bottomEdge = new EdgeShape();
      leftEdge = new EdgeShape();
    }

    /**
     * Takes the other model's instances without copying them.
     */
    public Builder(@NonNull ShapeAppearanceModel other) {
      topLeftCorner = other.topLeftCorner;
      topRightCorner = other.topRightCorner;
      bottomRightCorner = other.bottomRightCorner;
      bottomLeftCorner = other.bottomLeftCorner;
      topLeftCornerSize = other.topLeftCornerSize;
      topRightCornerSize = other.topRightCornerSize;
      bottomRightCornerSize = other.bottomRightCornerSize;
      bottomLeftCornerSize = other.bottomLeftCornerSize;
      topEdge = other.topEdge;
      rightEdge = other.rightEdge;
      bottomEdge = other.bottomEdge;
      leftEdge = other.leftEdge;
    }

    /** Returns the size held by a corner treatment, or -1 when it has none. */
    public static float getCornerSizeValue(CornerTreatment corner) {
      // Reads the size field of a RoundCorner or a CutCorner. Any other treatment, null included,
      // gives -1, and fromStyle treats -1 as having no size.
      if (corner instanceof RoundCorner) {
        return ((RoundCorner) corner).size;
      } else if (corner instanceof CutCorner) {
        return ((CutCorner) corner).size;
      }

      return -1f;
    }


    @NonNull
    public final ShapeAppearanceModel build() {
      // Each call gives a new model that refers to the builder's current objects. Reassigning
      // builder fields afterwards does not change a model already built.
      return new ShapeAppearanceModel(this);
    }
  }
}
