// Stand-in for the maker's puzzle library (com.stark.jigsaw.puzzle): straight layouts for a number of
// pictures; theme 0 columns, 1 rows, 2 a grid.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.theme = theme;
        if (theme < 2) {
            addStrips(count, theme == 1, 0, 1, 0);
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count)), rows = (count + columns - 1) / columns;
        for (int r = 0; r < rows; r++) {
            int inRow = Math.min(columns, count - r * columns);
            for (int c = 0; c < inRow; c++) {
                float x0 = c / (float) inRow, x1 = (c + 1) / (float) inRow, y0 = r / (float) rows, y1 = (r + 1) / (float) rows;
                areas.add(new float[]{x0, y0, x1, y0, x1, y1, x0, y1});
            }
        }
    }

    public int getTheme() {
        return theme;
    }
}
