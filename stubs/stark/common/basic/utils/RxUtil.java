// Stand-in for the maker's base SDK (stark.common.basic): runs doBackground off the main thread
// and hands each emitted value, null included, to accept on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> emit(callback, new ObservableEmitter<T>() {
            @Override
            public void onNext(T value) {
                // Null is passed to accept as is; an RxJava 3 create emitter sends a
                // NullPointerException to onError instead.
                main.post(() -> callback.accept(value));
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void setDisposable(Disposable d) {
            }

            @Override
            public void setCancellable(Cancellable c) {
            }

            @Override
            public boolean isDisposed() {
                return false;
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return this;
            }

            @Override
            public boolean tryOnError(Throwable t) {
                onError(t);
                return true;
            }
        })).start();
    }

    /** As Observable.create does, an exception thrown in doBackground goes to onError. */
    private static <T> void emit(Callback<T> callback, ObservableEmitter<T> emitter) {
        try {
            callback.doBackground(emitter);
        } catch (RuntimeException e) {
            emitter.onError(e);
        }
    }
}
