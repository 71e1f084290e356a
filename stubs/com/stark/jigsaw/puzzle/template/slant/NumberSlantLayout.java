// Stand-in for the maker's puzzle library (com.stark.jigsaw.puzzle): slant layouts for a number of
// pictures; theme 0 columns, 1 rows, their inner edges slanted.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.theme = theme;
        addStrips(count, theme == 1, 0, 1, 0.25f / count);
    }

    public int getTheme() {
        return theme;
    }
}
