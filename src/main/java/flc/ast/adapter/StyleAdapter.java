/*
 * Lists PuzzleLayout items as small SquarePuzzleView previews through one provider with view type
 * 1. Each preview draws inner and outer lines and ignores touch. One row, chosen by the public
 * selectedPosition index, is highlighted.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import dradanor.xiutu.jdq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StyleAdapter extends StkProviderMultiAdapter<PuzzleLayout> {

    /**
     * Set by the caller. Its default of 0 highlights the first row. A new value shows only on rows
     * bound after the change, so the caller has to refresh the affected rows.
     */
    public int selectedPosition;

    public StyleAdapter() {
        addItemProvider(new StyleProvider());
    }

    public class StyleProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            PuzzleLayout item = (PuzzleLayout) o;
            SquarePuzzleView styleImage = baseViewHolder.getView(R.id.styleImage);
            styleImage.setNeedDrawLine(true);
            styleImage.setNeedDrawOuterLine(true);
            // Touch is turned off so the preview cannot be dragged or edited inside the list.
            styleImage.setTouchEnable(false);
            styleImage.setPuzzleLayout(item);
            // For example, with selectedPosition 2 the row at binding position 2 gets llSel
            // selected and ivSelector2 VISIBLE. Every other row gets ivSelector2 INVISIBLE, which
            // keeps its layout space so rows do not shift.
            int pos = baseViewHolder.getBindingAdapterPosition();
            if (selectedPosition == pos) {
                baseViewHolder.getView(R.id.llSel).setSelected(true);
                baseViewHolder.getView(R.id.ivSelector2).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.llSel).setSelected(false);
                baseViewHolder.getView(R.id.ivSelector2).setVisibility(View.INVISIBLE);

            }
        }


    }

}
