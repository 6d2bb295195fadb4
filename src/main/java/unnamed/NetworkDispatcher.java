/*
 * Runs one background worker that takes requests from a shared blocking queue, performs them over
 * the network, may write the parsed result to the cache, and passes the response or error to the
 * delivery. run loops on takeFromQueue until an interrupt arrives while the quit flag is set. Each
 * request records a marker at every step, and its listener is told whether a usable response
 * arrived.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import com.android.volley.VolleyError;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public final VolleyCache cache;
    public final ResponseDelivery delivery;
    public final VolleyNetwork network;
    public final BlockingQueue<VolleyRequest<?>> queue;
    /**
     * This is volatile so the value that quit sets on another thread is visible here when the
     * interrupt is handled.
     */
    public volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<VolleyRequest<?>> queue, VolleyNetwork network, VolleyCache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @TargetApi(14)
    public final void addTrafficStatsTag(VolleyRequest<?> request) {
        if (Build.VERSION.SDK_INT >= 14) {
            TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());
        }
    }

    public final void deliverError(VolleyRequest<?> request, VolleyError volleyError) {
        this.delivery.postError(request, request.parseNetworkError(volleyError));
    }

    public final void takeFromQueue() throws InterruptedException {
        processRequest(this.queue.take());
    }

    @VisibleForTesting
    public void processRequest(VolleyRequest<?> request) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            request.addMarker("network-queue-take");
            // A request cancelled while it waited in the queue is finished without any network
            // call.
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                request.notifyListenerResponseNotUsable();
                return;
            }
            addTrafficStatsTag(request);
            VolleyNetworkResponse networkResponse = this.network.performRequest(request);
            request.addMarker("network-http-complete");
            // A not-modified reply to a request that has already had a response delivered brings
            // nothing new, so the request is only finished.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                request.notifyListenerResponseNotUsable();
                return;
            }
            VolleyResponse<?> parseNetworkResponse = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            if (request.shouldCache() && parseNetworkResponse.cacheEntry != null) {
                this.cache.put(request.getCacheKey(), parseNetworkResponse.cacheEntry);
                request.addMarker("network-cache-written");
            }
            // The request is marked before posting so that a later not-modified reply for it is
            // recognised by the check above.
            request.markDelivered();
            this.delivery.postResponse(request, parseNetworkResponse);
            request.notifyListenerResponseReceived(parseNetworkResponse);
        } catch (VolleyError e) {
            // Network time is counted from the start of processRequest, so it covers every step up
            // to the failure.
            e.setNetworkTimeMs(SystemClock.elapsedRealtime() - elapsedRealtime);
            deliverError(request, e);
            request.notifyListenerResponseNotUsable();
        } catch (Exception e) {
            VolleyLog.e(e, "Unhandled exception %s", e.toString());
            VolleyError volleyError = new VolleyError(e);
            volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - elapsedRealtime);
            this.delivery.postError(request, volleyError);
            request.notifyListenerResponseNotUsable();
        }
    }

    public void quit() {
        this.quit = true;
        interrupt();
    }

    @Override
    public void run() {
        // 10 is Android's background thread priority, so this worker runs below the UI thread.
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                takeFromQueue();
            } catch (InterruptedException e) {
                // An interrupt without quit is treated as spurious: it is logged and the loop
                // waits on the queue again. When quit is set, the interrupt status is restored
                // before returning.
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                VolleyLog.e("Ignoring spurious interrupt of NetworkDispatcher thread; use quit() to terminate it");
            }
        }
    }
}
