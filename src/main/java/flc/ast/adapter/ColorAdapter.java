/*
 * Renders ColorBean items through a single provider: each swatch's background is parsed from its
 * colour string and its frame's selected state follows the bean's flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Colour swatches; the selected one shows its frame.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {

    public ColorAdapter() {
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // The only provider, so every item uses this type and layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            ColorBean item = (ColorBean) o;
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, such as
            // one missing the leading #.
            baseViewHolder.getView(R.id.ivColor).setBackgroundColor(Color.parseColor(item.color));
            baseViewHolder.getView(R.id.llSel).setSelected(item.selected);
        }
    }
}
