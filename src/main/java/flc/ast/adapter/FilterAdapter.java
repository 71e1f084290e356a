/*
 * Renders FilterBean items through a single provider, hiding the picture view when the bean has
 * none and styling the name by selection.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import flc.ast.bean.FilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Named choices, with a picture where one is given; the selected one is framed and its name
 * highlighted.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {

    public FilterAdapter() {
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            FilterBean item = (FilterBean) o;
            // pic 0 means no picture: beans built with the one-argument FilterBean constructor
            // keep 0, so only their name shows.
            baseViewHolder.setGone(R.id.ivPic, item.getPic() == 0);
            if (item.getPic() != 0) {
                baseViewHolder.setImageResource(R.id.ivPic, item.getPic());
            }
            baseViewHolder.getView(R.id.llSel).setSelected(item.isSelected());
            // The name takes one of two fixed colours, the first when selected and the second
            // otherwise; llSel's selected state follows the same flag.
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor(item.isSelected() ? "#7747FF" : "#000013"));
            baseViewHolder.setText(R.id.tvName, item.getName());
        }
    }
}
