/*
 * Holds a width-by-height grid of byte cells that can hold 0, 1 or any other byte value, and
 * prints it as text with two characters per cell.
 */
package app.core;

public final class BitMatrix {

    public final byte[][] bits;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        // The array is indexed row first, so a matrix 3 wide and 2 high is bits[2][3]; get and the
        // setters take x first and swap the order themselves.
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return bits[y][x];
    }


    public void setValue(int x, int y, int value) {
        // The cast keeps only the low 8 bits, so 257 is stored as 1.
        bits[y][x] = (byte) value;
    }

    public void setBit(int x, int y, boolean bit) {
        bits[y][x] = (byte) (bit ? 1 : 0);
    }

    @Override
    public String toString() {
        int width = this.width;
        int height = this.height;
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] bitsY = bits[y];
            for (int x = 0; x < width; x++) {
                byte bit = bitsY[x];
                switch (bit) {
                    case 0 -> result.append(" 0");
                    case 1 -> result.append(" 1");
                    // Any value other than 0 or 1 prints as two spaces, which keeps the columns
                    // aligned.
                    default -> result.append("  ");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
