/*
 * Bundles many unrelated callback interfaces into one class whose int type field, set at
 * construction, picks the variant a few methods produce. Type 11 changes g, type 20 makes o and u
 * read an AssetFileDescriptor slice instead of a whole ParcelFileDescriptor, type 0 changes b and
 * therefore s, and type 9 makes x build GlideRequests. Methods that do not switch on type behave
 * the same for every instance, mostly returning fixed defaults.
 */
package app;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.e0_2;
import androidx.customview.widget.c_2;
import androidx.customview.widget.d_2;
import androidx.datastore.preferences.protobuf.k_2;
import androidx.fragment.app.w1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.g1_2;
import androidx.sqlite.db.f;
import androidx.sqlite.db.g_2;

import app.dev.watermark.network.GlideRequests;

import com.bumptech.glide.load.data.m_2;
import com.bumptech.glide.load.engine.bitmap_recycle.l_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.engine.w0_2;
import com.bumptech.glide.load.engine.x0_2;
import com.bumptech.glide.load.model.d0_2;
import com.bumptech.glide.load.o_2;
import com.bumptech.glide.load.resource.bitmap.v_2;
import com.bumptech.glide.load.resource.bitmap.y0_2;
import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.i_2;
import com.bumptech.glide.manager.q_2;
import com.bumptech.glide.manager.s_2;
import com.bumptech.glide.x_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import k1.e_2;

public class TypedStub implements e0_2, c_2, d_2, f, n.a_2, com.airbnb.lottie.animation.keyframe.b_2, x0.d_2, q_2,
        m_2, k1.b_2, l_2, com.bumptech.glide.load.engine.cache.b_2, com.bumptech.glide.load.engine.executor.f, d0_2,
        v_2, y0_2, com.bumptech.glide.load.resource.transcode.d_2, i_2, h_2, s_2, e_2, k_2, g1_2 {

    // Selects which behaviour the shared methods use.
    public int type;

    /**
     * Every other constructor funnels into this one, so type is the only state an instance holds.
     */
    public TypedStub(int i) {
        type = i;
    }

    @Override
    public Object g() {
        // Only 11 is special; any other type, including 0, 9 or 20, gets a fresh ArrayList on each
        // call.
        switch (type) {
            case 11:
                return new w0_2();
            default:
                return new ArrayList();
        }
    }

    @Override
    public void e(Object o) {

    }

    @Override
    public void c(@NonNull com.bumptech.glide.load.k_2 k, @NonNull j_2 engineKey) {

    }

    @Override
    public float k() {
        return 0;
    }

    @Override
    public float h() {
        return 1;
    }

    @Override
    public void v() {

    }

    @Override
    public boolean n(float offset) {
        return false;
    }

    @Override
    public boolean j(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @NonNull
    @Override
    public com.airbnb.lottie.value.a_2 l() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void clear() {

    }

    @Override
    public void a(@NonNull androidx.appcompat.view.menu.q_2 menu, boolean b) {

    }

    @Override
    public boolean p(@NonNull androidx.appcompat.view.menu.q_2 menu) {
        return false;
    }

    @Override
    public void q(@NonNull com.bumptech.glide.manager.j_2 listener) {

    }

    @Override
    public void m(@NonNull com.bumptech.glide.manager.j_2 listener) {
        // The listener is started at once when passed in and no reference is kept, so q has
        // nothing to undo.
        listener.onStart();
    }

    @Override
    public void o(MediaMetadataRetriever retriever, Object uri) {
        switch (type) {
            // Type 20 expects an AssetFileDescriptor and passes its start offset and length, so
            // only that slice of the file is read; every other type casts to ParcelFileDescriptor,
            // and a mismatched argument throws ClassCastException.
            case 20:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) uri;
                retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                break;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) uri).getFileDescriptor());
        }
    }

    @Override
    public void u(MediaExtractor extractor, Object uri) throws IOException {
        // Same dispatch as o, applied to MediaExtractor, whose setDataSource may throw IOException
        // to the caller.
        switch (type) {
            case 20:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) uri;
                extractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                break;
            default:
                extractor.setDataSource(((ParcelFileDescriptor) uri).getFileDescriptor());
        }
    }

    @Override
    public Set t() {
        // The shared immutable empty set is returned, so callers cannot add to it.
        return Collections.EMPTY_SET;
    }

    public boolean z(Spannable spannable) {
        return false;
    }

    @Override
    public void d(@NonNull Bitmap bitmap, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.d_2 arrayPool) {

    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public File w(com.bumptech.glide.load.k_2 key) {
        return null;
    }

    @Nullable
    @Override
    public x0_2 f(@NonNull x0_2 input, @NonNull o_2 options) {
        // The cast is unchecked, so input must hold the gif package's f type; its ByteBuffer from
        // a() goes through util c_2.d and the result is wrapped in a new f1.b_2.
        com.bumptech.glide.load.resource.gif.f gifDrawable = (com.bumptech.glide.load.resource.gif.f) input.get();
        ByteBuffer byteBuffer = gifDrawable.a();
        return new f1.b_2(com.bumptech.glide.util.c_2.d(byteBuffer));

    }

    @Override
    public void i() {

    }

    @Override
    public Object apply(@Nullable Object o) {
        return null;
    }

    @NonNull
    @Override
    public g_2 r(@NonNull androidx.sqlite.db.e_2 configuration) {
        // Copies the configuration's context, name, callback and no-backup flag into a new
        // framework e_2, so each call yields a separate instance.
        return new androidx.sqlite.db.framework.e_2(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory
        );
    }

    /**
     * The connection is wrapped by FirebasePerfUrlConnection.instrument for Firebase Performance
     * monitoring and is already connected when handed to x0.a_2; a malformed URL throws
     * MalformedURLException, an IOException.
     */
    public x0.a_2 y(String stringUrl) throws IOException {
        URL url = new URL(stringUrl);
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                url.openConnection()
        );
        connection.setRequestMethod("GET");
        connection.connect();
        return new x0.a_2(connection);
    }

    @NonNull
    @Override
    public b1_2 b(@NonNull Class modelClass) {
        // Type 0 yields w1_2(true); any other type yields a new androidx.loader.app b_2.
        switch (type) {
            case 0:
                return new w1_2(true);
        }
        return new androidx.loader.app.b_2();
    }

    @NonNull
    @Override
    public b1_2 s(@NonNull Class modelClass, @NonNull g0.f extras) {
        // Both branches call b, so the type choice is made inside b and extras does not change the
        // result.
        b1_2 viewModel = null;
        switch (type) {
            case 0:
                viewModel = b(modelClass);
                break;
            default:
                viewModel = b(modelClass);
                break;
        }
        return viewModel;
    }

    @NonNull
    public x_2 x(@NonNull com.bumptech.glide.c_2 glide, @NonNull i_2 lifecycle, @NonNull s_2 treeNode, @NonNull Context context) {
        x_2 requestManager = null;
        // Type 9 builds the app's GlideRequests, a subclass of x_2, with the same four arguments.
        switch (type) {
            case 9:
                requestManager = new GlideRequests(glide, lifecycle, treeNode, context);
                break;
            default:
                requestManager = new x_2(glide, lifecycle, treeNode, context);
        }
        return requestManager;
    }

    // Any first argument other than 1 falls back to type 0.
    public TypedStub(int i, int i1) {
        // For example TypedStub(1, 3) gives type 1 and TypedStub(5, 1) gives type 0, since only i
        // decides.
        this(i != 1 ? 0 : 1);
    }

    public TypedStub() {
        // Type 7 matches no case, so every switch takes its default branch.
        this(7);
    }

    public TypedStub(Object o) {
        // Any argument, even null, selects type 20, so o and u then expect AssetFileDescriptor
        // inputs.
        this(20);
    }
}
