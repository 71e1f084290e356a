/*
 * Shows a list of image path strings. It registers two providers: a StkSingleSpanProvider built
 * with 70 and ImgPathProvider for view type 1. Each type-1 row loads its path into
 * ivImgPathItemImg with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ImgPathAdapter extends StkProviderMultiAdapter<String> {
    public ImgPathAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ImgPathProvider());
    }

    public class ImgPathProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_path;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            String item = (String) o;
            // Glide loads the path asynchronously using the adapter's context. A path that cannot
            // be loaded leaves the ImageView without the image.
            Glide.with(getContext()).load(item).into((ImageView) baseViewHolder.getView(R.id.ivImgPathItemImg));
        }
    }
}
