/*
 * Robolectric unit tests that build small helper classes directly, with no activity launched, and
 * check them one at a time. They cover image view targets, lazy media-router setup, JSON stream
 * conversion, input-content wrapping, ad signal loading with a timeout, binder delegation,
 * factories and a last-location task. The application context is the only state the tests share.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouter;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.SettableFuture;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.io.ByteArrayInputStream;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void glideTargets() {
        ImageView view = new ImageView(ctx);
        var f = new ImageViewTargetFactory();
        // The target type follows the requested resource class. Bitmap gives a
        // BitmapImageViewTarget, BitmapDrawable gives a DrawableImageViewTarget on the same view,
        // and an unsupported class such as String throws IllegalArgumentException.
        assertTrue(f.createTarget(view, Bitmap.class) instanceof BitmapImageViewTarget);
        assertSame(view, ((DrawableImageViewTarget) (Object) f.createTarget(view, BitmapDrawable.class)).getView());
        assertThrows(IllegalArgumentException.class, () -> f.createTarget(view, String.class));
    }

    @Test
    public void mediaRouter() {
        LazyMediaRouter lazy = new LazyMediaRouter(ctx);
        List<Object> added = new ArrayList<>();
        // The callback is registered before getRouter is first called. The asserts below show the
        // router is the shared MediaRouter instance and is kept in the router field.
        lazy.registerCallback(new MediaRouter.Callback() {
            @Override public void onProviderAdded(MediaRouter r, MediaRouter.ProviderInfo info) {
                added.add(info.getProviderInstance());
            }
        });
        assertSame(MediaRouter.getInstance(ctx), lazy.getRouter());
        assertSame(lazy.router, lazy.getRouter());
        var provider = new MediaRouteProvider(ctx) { };
        lazy.getRouter().addProvider(provider);
        // Provider-added callbacks are delivered through the main looper, so it is idled before
        // checking that the callback registered earlier was called.
        ShadowLooper.idleMainLooper();
        assertTrue(added.contains(provider));
    }

    @Test
    public void jsonBodies() throws Exception {
        // The non-ASCII character checks that the written bytes are the UTF-8 encoding of toString
        // and that they read back unchanged.
        JSONObject json = new JSONObject().put("name", "Café 80s");
        byte[] bytes = JsonBodies.JSON_TO_STREAM.write(json).readAllBytes();
        assertArrayEquals(json.toString().getBytes("UTF-8"), bytes);
        JSONObject back = (JSONObject) JsonBodies.BODY_FACTORY.read(new ByteArrayInputStream(bytes));
        assertEquals("Café 80s", back.getString("name"));
        // Array text reads back as a JSONArray, so the reader picks the type from the content.
        assertTrue(JsonBodies.BODY_FACTORY.read(JsonBodies.JSON_TO_STREAM.write(new JSONArray())) instanceof JSONArray);
    }

    @Test
    public void inputContent() {
        Uri content = Uri.parse("content://a/1"), link = Uri.parse("https://b/1");
        ClipDescription desc = new ClipDescription("gif", new String[]{"image/gif"});
        // Wrapping the built info again restores the content URI, the description and the link
        // URI. wrap(null) gives null.
        var wrapped = InputContentCompat.wrap(new InputContentCompat(content, desc, link).getInfo());
        assertEquals(List.of(content, desc, link), List.of(wrapped.getContentUri(), wrapped.getDescription(), wrapped.getLinkUri()));
        assertNull(InputContentCompat.wrap(null));
    }

    /**
     * The stub source answers canLoad with a fixed flag and load with the given future.
     * Runnable::run as the last argument runs handed-off work on the calling thread, while s
     * schedules the timeout.
     */
    private static AdSignalRequester requester(boolean accepts, AdFuture signals, ScheduledExecutorService s) {
        SignalSource src = new SignalSource() {
            public boolean canLoad(AdRequestData r, AdSourceConfig c) { return accepts; }
            public AdFuture load(AdRequestData r, AdSourceConfig c) { return signals; }
        };
        return new AdSignalRequester((req, mod) -> () -> mod.signals().get(), src, null, s, Runnable::run);
    }

    @Test
    public void adSignalRequester() throws Exception {
        var s = Executors.newSingleThreadScheduledExecutor();
        AdRequestData req = new AdRequestData("adapter");
        AdSourceConfig oneSecond = new AdSourceConfig(1);
        // canLoad needs both an accepting source and a request with a non-null name.
        assertTrue(requester(true, null, s).canLoad(req, oneSecond));
        assertFalse(requester(true, null, s).canLoad(new AdRequestData(null), oneSecond));
        assertFalse(requester(false, null, s).canLoad(req, oneSecond));
        // A future that already holds the value passes it through load.
        assertEquals("signals", requester(true, mi.i("signals"), s).load(req, oneSecond).get(5, TimeUnit.SECONDS));
        // A future that is never completed fails on its own, with a TimeoutException cause, well
        // before the five-second get limit.
        AdFuture late = requester(true, new AdFuture(SettableFuture.create()), s).load(req, oneSecond);
        assertTrue(assertThrows(ExecutionException.class, () -> late.get(5, TimeUnit.SECONDS)).getCause() instanceof TimeoutException);
        // shutdownNow stops the scheduler thread so it does not outlive the test.
        s.shutdownNow();
    }

    @Test
    public void singletonListMapper() throws Exception {
        var item = new AdResponseItem() { };
        // The mapper returns a one-element list whose only element is an AdFuture that already
        // holds the item.
        List<?> list = (List<?>) SingletonListMapper.INSTANCE.apply(item);
        assertEquals(1, list.size());
        assertSame(item, ((AdFuture) list.get(0)).get());
    }

    @Test
    public void castStatusCodes() throws Exception {
        Bundle codes = new Bundle();
        // Status codes arrive as a nested bundle under the cast mapping key. The "2100" to 7 entry
        // ends up in the private map, read here by reflection.
        codes.putInt("2100", 7);
        Bundle params = new Bundle();
        params.putBundle("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", codes);
        Field f = CastStatusCodes.class.getDeclaredField("castStatusMap");
        f.setAccessible(true);
        assertEquals(Map.of("2100", 7), f.get(new CastStatusCodes(params)));
        // Without the key, the map is empty rather than null.
        assertEquals(Map.of(), f.get(new CastStatusCodes(new Bundle())));
    }

    @Test
    public void delegatingBinder() throws Exception {
        // One-element arrays let the proxy lambda record the last method name and arguments. The
        // proxy returns 7L for long methods, 3 for int methods and null otherwise, so any
        // interface method can be called.
        String[] name = new String[1];
        Object[][] last = new Object[1][];
        EventService delegate = (EventService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EventService.class}, (p, m, a) -> {
                    name[0] = m.getName();
                    last[0] = a;
                    return m.getReturnType() == long.class ? 7L : m.getReturnType() == int.class ? (Object) 3 : null;
                });
        var binder = new DelegatingBinder(delegate);
        for (Method m : EventServiceStub.class.getDeclaredMethods()) {
            Object[] args = new Object[m.getParameterCount()];
            // Only boolean parameters get a non-null default, so each stub method must take no
            // other primitive type. Each call must reach the delegate method with the same name.
            for (int i = 0; i < args.length; i++) args[i] = m.getParameterTypes()[i] == boolean.class ? false : null;
            m.invoke(binder, args);
            assertEquals(m.getName(), name[0]);
        }
        assertEquals(7L, binder.nextEventId());
        Object cb = new Object();
        // The WrappedObject is unwrapped, and the delegate receives cb as its third argument.
        binder.setProperty("p", "b", new WrappedObject(cb));
        assertSame(cb, last[0][2]);
        Activity activity = new Activity();
        binder.setScreen(new WrappedObject(activity), "app", "s");
        assertSame(activity, last[0][0]);
        // setScreen casts the wrapped value to an Activity, so a wrapped String throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> binder.setScreen(new WrappedObject("x"), "app", "s"));
    }

    @Test
    public void executorBoundFactory() {
        var src = new BoundSource() { };
        Executor ex = Runnable::run;
        var f = new ExecutorBoundFactory(() -> src, () -> ex);
        // Each get builds a new instance that holds the source and executor from the suppliers.
        ExecutorBoundInstance a = (ExecutorBoundInstance) f.get(), b = (ExecutorBoundInstance) f.get();
        assertNotSame(a, b);
        assertSame(src, b.source);
        assertSame(ex, b.executor);
    }

    @Test
    public void lastLocationTask() throws Exception {
        // Every call on the proxy client returns null. The lambda client records the request and
        // callback it is given, and accept must pass a LastLocationRequest and a callback that
        // holds both the api and the sink.
        var api = (FusedLocationProviderClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> null);
        var sink = new TaskCompletionSource<>();
        List<Object> got = new ArrayList<>();
        com.google.android.gms.internal.location.j client = (request, callback) -> got.addAll(List.of(request, callback));
        new LastLocationTask(api).accept(client, sink);
        assertTrue(got.get(0) instanceof LastLocationRequest);
        assertSame(api, ((LastLocationCallback) got.get(1)).locationClient);
        assertSame(sink, ((LastLocationCallback) got.get(1)).sink);
    }
}
