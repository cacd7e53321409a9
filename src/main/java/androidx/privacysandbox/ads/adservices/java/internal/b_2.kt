/*
 * Completion handler that hands a finished Deferred's outcome to a CallbackToFutureAdapter
 * completer, so the future ends with a cancellation, an exception or the deferred's value.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

// Passes the outcome of the finished deferred on to the future's completer.
class b_2<T>(
  private val completer: CallbackToFutureAdapter.Completer<T>,
  private val thisAsListenableFuture: Deferred<T>
) : (Throwable?) -> Unit {
  override fun invoke(throwable: Throwable?) {
    if (throwable != null) {
      if (throwable is CancellationException) completer.setCancelled()
      else completer.setException(throwable)
    } else {
      // A null throwable means the deferred finished normally, so getCompleted returns its value
      // here rather than throwing.
      completer.set(thisAsListenableFuture.getCompleted())
    }
  }
}
