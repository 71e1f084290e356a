/*
 * Keeps final references to eleven views of one layout, set once by the constructor. They are a
 * DrawingView, a FrameLayout, five ImageViews, two RelativeLayouts, an StkRecycleView and a
 * SeekBar. The caller passes them in, already cast, in the parameter order below. Code using the
 * binding reads them through these fields only.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the graffiti screen.
 */
public abstract class ActivityPhotoGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final FrameLayout captureLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView eraserButton;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView penButton;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final RelativeLayout event5Layout;
    @NonNull
    public final StkRecycleView colorList;
    @NonNull
    public final SeekBar sizeSeekBar;

    public ActivityPhotoGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawingView drawingView
        , FrameLayout captureLayout
        , ImageView backImage
        , ImageView eraserButton
        , ImageView photoImage
        , ImageView penButton
        , ImageView saveImage
        , RelativeLayout event1Layout
        , RelativeLayout event5Layout
        , StkRecycleView colorList
        , SeekBar sizeSeekBar) {
        // The parent receives the root view and the observed-field count before any view reference
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Five parameters share the ImageView type and two share RelativeLayout, so a caller that
        // swaps two of them compiles fine but stores the wrong view. Each value is kept in the
        // field named like its parameter.
        this.drawingView = drawingView;
        this.captureLayout = captureLayout;
        this.backImage = backImage;
        this.eraserButton = eraserButton;
        this.photoImage = photoImage;
        this.penButton = penButton;
        this.saveImage = saveImage;
        this.event1Layout = event1Layout;
        this.event5Layout = event5Layout;
        this.colorList = colorList;
        this.sizeSeekBar = sizeSeekBar;
    }
}
