/*
 * Binds CutoutTemplateBean items into a list through one provider with view type 1 and the
 * item_cutout_template layout. Each row shows the bean's picture and name. When isSelected is true
 * the ivSel mark is shown and the name is drawn in #7747FF, otherwise the mark is hidden and the
 * name is #000013.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import flc.ast.bean.CutoutTemplateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CutoutTemplateAdapter extends StkProviderMultiAdapter<CutoutTemplateBean> {

    public CutoutTemplateAdapter() {
        addItemProvider(new CutoutTemplateProvider());
    }

    public class CutoutTemplateProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cutout_template;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            // The cast assumes every item bound by this provider is a CutoutTemplateBean.
            // Selection is read from the bean, so a row changes only when it is bound again.
            CutoutTemplateBean item = (CutoutTemplateBean) o;
            baseViewHolder.setImageResource(R.id.ivImage, item.getPic());
            baseViewHolder.setVisible(R.id.ivSel,item.isSelected());
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor(item.isSelected() ? "#7747FF" : "#000013"));
            baseViewHolder.setText(R.id.tvName, item.getName());
        }
    }
}
