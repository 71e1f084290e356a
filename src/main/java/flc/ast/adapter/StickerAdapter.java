/*
 * Renders Integer items through a single provider that sets each one as the image resource of the
 * sticker view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sticker pictures, given as drawable ids.
 */
public class StickerAdapter extends StkProviderMultiAdapter<Integer> {

    public StickerAdapter() {
        addItemProvider(new StickerProvider());
    }

    public class StickerProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            // Each item must be a valid drawable resource id; the Integer is unboxed, so a null
            // item throws NullPointerException.
            baseViewHolder.setImageResource(R.id.ivSticker, (Integer) o);
        }
    }
}
