package flc.ast.activity;

import com.stark.jigsaw.puzzle.PuzzleView;

import dradanor.xiutu.jdq.R;

/**
 * Puts the puzzle screen's loaded pictures into its puzzle view.
 */
public class PuzzleRefreshTask implements Runnable {
    private final PhotoPuzzleActivity mActivity;

    public PuzzleRefreshTask(PhotoPuzzleActivity activity) {
        mActivity = activity;
    }

    /**
     * Looks the view up on every run, so the activity's layout must already be set.
     */
    @Override
    public void run() {
        ((PuzzleView) mActivity.findViewById(R.id.puzzleView)).addPieces(mActivity.mBmpList);
    }
}
