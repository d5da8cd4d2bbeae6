/*
 * Queues log messages and writes them to a subclass-supplied ILogWriter on the io scheduler. log()
 * decorates and enqueues each message under the object's lock, then starts a Flowable drain only
 * if none is running. The drain emits queued messages one by one. When it completes or fails,
 * doFinally clears the disposable and closes the writer, so the next log() starts a fresh stream.
 */
package cz.obrirel.mapy.logger

import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.mapy.logger.writer.ILogWriter
import cz.obrirel.mapy.utils.Log
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

abstract class AbstractLogger(private val schedulers: IRxSchedulers) : ILogger {

    companion object {
        const val TAG = "AbstractLogger"
    }

    @Volatile
    private var disposable: Disposable? = null

    private val messageQueue = LinkedBlockingQueue<String>()

    // Emits queued messages until the queue stays empty for a second.
    private val source = FlowableOnSubscribe<String> { emitter ->

        while (true) {

            val next = messageQueue.poll(1, TimeUnit.SECONDS)
            if (next == null) {
                // Completing under the same lock as log() means a message queued meanwhile is
                // either seen here or starts a new stream once this one has ended.
                synchronized(this@AbstractLogger) {
                    if (messageQueue.isEmpty()) {
                        emitter.onComplete()
                        return@FlowableOnSubscribe
                    }
                }
            }
            else
                emitter.onNext(next)
        }
    }

    protected abstract val logWriter: ILogWriter

    /**
     * A null decorator leaves messages unchanged, because log() falls back to the raw text.
     */
    protected abstract var messageDecorator: ((String) -> String)?

    override fun log(message: String) {

        synchronized(this) {
            messageQueue.add(messageDecorator?.invoke(message) ?: message)

            processQueue()
        }
    }

    private fun processQueue() {

        // Runs only inside log()'s lock, so at most one drain stream is started at a time. BUFFER
        // keeps any messages the writer has not yet consumed.
        if (disposable == null || disposable?.isDisposed == true) {

            disposable = Flowable
                    .create<String>(source, BackpressureStrategy.BUFFER)
                    .doOnNext { logWriter.writeLine(it) }
                    .doFinally {
                        disposable = null
                        logWriter.close()
                    }
                    .subscribeOn(schedulers.io())
                    .subscribe(
                            {},
                            { Log.e(TAG, "Queue processing error.", it) },
                            { Log.d(TAG, "Queue processing complete.") })
        }
    }
}
