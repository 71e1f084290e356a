/*
 * Holds final references to seven views of one layout: an StkEditText, a FrameLayout, three
 * ImageViews, an StkRecycleView and a TextStickerView. The constructor receives them already cast
 * and stores each once. Callers reach the views only through these fields, which are never
 * reassigned after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.TextStickerView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the text screen.
 */
public abstract class ActivityPhotoFontBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText editText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRecycleView list;
    @NonNull
    public final TextStickerView textSticker;

    public ActivityPhotoFontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText editText
        , FrameLayout container
        , ImageView backImage
        , ImageView image
        , ImageView saveImage
        , StkRecycleView list
        , TextStickerView textSticker) {
        // super must run first in Java, so ViewDataBinding gets the root and observed-field count
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged in the field of the same name; the caller is
        // responsible for passing the right view to each parameter, since several share the
        // ImageView type.
        this.editText = editText;
        this.container = container;
        this.backImage = backImage;
        this.image = image;
        this.saveImage = saveImage;
        this.list = list;
        this.textSticker = textSticker;
    }
}
