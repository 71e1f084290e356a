// Stand-in for the maker's puzzle library (com.stark.jigsaw.puzzle): the layouts for a number of pictures.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int theme = 0; theme < 2; theme++) layouts.add(new NumberSlantLayout(count, theme));
        for (int theme = 0; theme < 3; theme++) layouts.add(new NumberStraightLayout(count, theme));
        return layouts;
    }

    /** Type 0 slant, 1 straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }
}
