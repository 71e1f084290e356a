// Stand-in for the maker's vision AI service (stark.common.apis), a server that is not rebuilt:
// each call computes a plain colour change of its own on the picture, off the main thread, and
// calls back (true, msg, result); a null picture calls back (false, msg, null).
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.base.IResultListener;
import stark.common.basic.utils.RxUtil;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static class VisionAiApi {

        /** Greyer and darker the older the age, brighter the younger. */
        public void ageGeneration(Context context, Bitmap bitmap, int age, IResultListener<? super Bitmap> listener) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(Math.max(0, 1 - age / 80f));
            float light = (30 - age) * 1.5f;
            matrix.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, light, 0, 1, 0, 0, light, 0, 0, 1, 0, light, 0, 0, 0, 1, 0}));
            apply(bitmap, matrix, listener);
        }

        /** Stronger colour. */
        public void repairOldPhoto(Context context, Bitmap bitmap, IResultListener<? super Bitmap> listener) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1.8f);
            apply(bitmap, matrix, listener);
        }

        /** A warmer tone. */
        public void eyeClose2Open(Context context, Bitmap bitmap, IResultListener<? super Bitmap> listener) {
            apply(bitmap, new ColorMatrix(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 10, 0, 0, 1, 0, -30, 0, 0, 0, 1, 0}), listener);
        }

        /** Brighter. */
        public void facePretty(Context context, Bitmap bitmap, IResultListener<? super Bitmap> listener) {
            apply(bitmap, new ColorMatrix(new float[]{1, 0, 0, 0, 50, 0, 1, 0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0}), listener);
        }

        /** The hue turned by a quarter per emotion. */
        public void emotionEdit(Context context, Bitmap bitmap, EmotionEditType type, IResultListener<? super Bitmap> listener) {
            ColorMatrix matrix = new ColorMatrix();
            for (int axis = 0; axis < 3; axis++) {
                ColorMatrix turn = new ColorMatrix();
                turn.setRotate(axis, 72 * (type.ordinal() + 1));
                matrix.postConcat(turn);
            }
            apply(bitmap, matrix, listener);
        }

        private static void apply(Bitmap bitmap, ColorMatrix matrix, IResultListener<? super Bitmap> listener) {
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    if (bitmap == null) {
                        emitter.onNext(null);
                        return;
                    }
                    Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint();
                    paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                    new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
                    emitter.onNext(result);
                }

                @Override
                public void accept(Bitmap result) {
                    listener.onResult(result != null, result != null ? "处理成功" : "没有图片", result);
                }
            });
        }
    }
}
