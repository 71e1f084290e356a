// Stand-in for the maker's puzzle library (com.stark.jigsaw.puzzle): a layout: its areas as polygons
// in the unit square, each x0, y0, x1, y1, ... going round it.
package com.stark.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    protected final List<float[]> areas = new ArrayList<>();

    public List<float[]> getAreas() {
        return areas;
    }

    /** Strips across [from, to) of the other axis: columns, or rows when {@code rows}, the inner edges slanted by {@code slant}. */
    protected void addStrips(int count, boolean rows, float from, float to, float slant) {
        for (int k = 0; k < count; k++) {
            float a = k / (float) count, b = (k + 1) / (float) count;
            float a0 = k == 0 ? a : a + slant, a1 = k == 0 ? a : a - slant;
            float b0 = k == count - 1 ? b : b + slant, b1 = k == count - 1 ? b : b - slant;
            areas.add(rows ? new float[]{from, a0, to, a1, to, b1, from, b0}
                    : new float[]{a0, from, b0, from, b1, to, a1, to});
        }
    }
}
