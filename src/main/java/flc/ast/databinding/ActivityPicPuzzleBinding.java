/*
 * Exposes six typed views of the picture-puzzle layout, including a PuzzleView and a
 * StkRecycleView, as final fields set once when a subclass constructs it with views already cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RelativeLayout rlEvent5;
    @NonNull
    public final StkRecycleView rvList;
    public ActivityPicPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivSave, PuzzleView puzzleView, RelativeLayout rlEvent1
        , RelativeLayout rlEvent5, StkRecycleView rvList) {
        // Passing the root and observed-field count up lets ViewDataBinding manage the rebind
        // cycle; the fields below are assigned only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.puzzleView = puzzleView;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvList = rvList;
    }
}
