/*
 * Adapts the arrival of a MapRenderInitializedEvent on the shared event bus into an RxJava Single
 * that succeeds with true. Subscribing registers this object on the bus. Disposal, including the
 * one RxJava performs after onSuccess, runs the cancellable, which unregisters it.
 */
package cz.obrirel.libmapy.render;

import cz.obrirel.libmapy.MapRender;
import cz.obrirel.libmapy.SznMaps;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class RenderReadySingle implements SingleOnSubscribe<Boolean> {

    /**
     * Holds the emitter of the latest subscription, so one instance serves one subscriber at a
     * time.
     */
    private SingleEmitter<? super Boolean> mEmitter;

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        if (emitter.isDisposed()) {
            return;
        }

        // The cancellable is installed before registering, so disposal at any later moment removes
        // the bus registration.
        emitter.setCancellable(() -> {
            if (SznMaps.EVENT_BUS.isRegistered(RenderReadySingle.this)) {
                SznMaps.EVENT_BUS.unregister(RenderReadySingle.this);
            }
        });

        // Stored before registering, because onEvent may be delivered as soon as registration
        // happens.
        mEmitter = emitter;
        SznMaps.EVENT_BUS.register(RenderReadySingle.this);
    }

    @SuppressWarnings("unused")
    public void onEvent(MapRender.MapRenderInitializedEvent e) {
        // Prevents emitting to a subscriber that has already disposed.
        if (!mEmitter.isDisposed()) {
            mEmitter.onSuccess(true);
        }
    }
}
