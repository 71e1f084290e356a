/*
 * Binds EmoBean items into item_emo rows through one provider with view type 1. Each row shows the
 * bean's image and name, and its selection is mirrored in the row's look.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import flc.ast.bean.EmoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class EmoAdapter extends StkProviderMultiAdapter<EmoBean> {
    public EmoAdapter() {
        addItemProvider(new EmoProvider());
    }

    public class EmoProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            EmoBean item = (EmoBean) o;
            // Selection is shown through the selected state of llSel, which its state-based
            // background can react to, rather than through a visible mark. The name colour
            // switches between #7747FF and #000013 to match.
            baseViewHolder.getView(R.id.llSel).setSelected(item.isSelected());
            baseViewHolder.setImageResource(R.id.ivEmo, item.getEmo());
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor(item.isSelected() ? "#7747FF" : "#000013"));
            baseViewHolder.setText(R.id.tvName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emo;
        }
    }


}
