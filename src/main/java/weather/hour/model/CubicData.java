/*
 * Holds four mutable x/y float pairs, named before, first, second and end, as a value object with
 * getters, value-based equals and hashCode, and a readable toString. Nothing here computes
 * anything from the points; the class only stores them.
 */
package weather.hour.model;

public final class CubicData {
    public float beforeX;
    public float beforeY;
    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;
    public float endX;
    public float endY;

    /**
     * Arguments come as x,y pairs in field order: before, first, second, end. Nothing is checked,
     * so NaN or infinite values are stored exactly as given.
     */
    public CubicData(float beforeX, float beforeY, float firstX, float firstY, float secondX, float secondY, float endX, float endY) {
        this.beforeX = beforeX;
        this.beforeY = beforeY;
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondX = secondX;
        this.secondY = secondY;
        this.endX = endX;
        this.endY = endY;
    }

    public final float getBeforeX() {
        return this.beforeX;
    }

    public final float getBeforeY() {
        return this.beforeY;
    }

    public final float getFirstX() {
        return this.firstX;
    }

    public final float getFirstY() {
        return this.firstY;
    }

    public final float getSecondX() {
        return this.secondX;
    }

    public final float getSecondY() {
        return this.secondY;
    }

    public final float getEndX() {
        return this.endX;
    }

    public final float getEndY() {
        return this.endY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CubicData) {
            CubicData other = (CubicData) o;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with the floatToIntBits-based hashCode below.
            return Float.compare(beforeX, other.beforeX) == 0 && Float.compare(beforeY, other.beforeY) == 0
                    && Float.compare(firstX, other.firstX) == 0 && Float.compare(firstY, other.firstY) == 0
                    && Float.compare(secondX, other.secondX) == 0 && Float.compare(secondY, other.secondY) == 0
                    && Float.compare(endX, other.endX) == 0 && Float.compare(endY, other.endY) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field's bit pattern in field order with multiplier 31, and int overflow
        // simply wraps. floatToIntBits maps every NaN to one value, matching Float.compare. The
        // fields are public, so changing one after the object is used as a hash key changes its
        // hash.
        int result = Float.floatToIntBits(beforeX);
        result = result * 31 + Float.floatToIntBits(beforeY);
        result = result * 31 + Float.floatToIntBits(firstX);
        result = result * 31 + Float.floatToIntBits(firstY);
        result = result * 31 + Float.floatToIntBits(secondX);
        result = result * 31 + Float.floatToIntBits(secondY);
        result = result * 31 + Float.floatToIntBits(endX);
        return result * 31 + Float.floatToIntBits(endY);
    }

    @Override
    public String toString() {
        return "CubicData(beforeX=" + beforeX + ", beforeY=" + beforeY + ", firstX=" + firstX + ", firstY=" + firstY + ", secondX=" + secondX + ", secondY=" + secondY + ", endX=" + endX + ", endY=" + endY + ")";
    }
}
