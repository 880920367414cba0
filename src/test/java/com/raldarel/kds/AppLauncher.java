/*
 * Runs the app's launcher activity under Robolectric against an in-process test server and saves a
 * PNG of its window. Before the class, the server starts and its URL is published in the
 * kds.base_api and kds.captcha_api system properties. The single test resolves the launcher
 * activity, drives it through setup, drains the main looper and draws the decor view into a
 * bitmap. After the class, the server is stopped.
 */
package com.raldarel.kds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.KdsStubServer;

/**
 * The start command: starts the stand-in backend in-process, points the app at it (kds.base_api, kds.captcha_api),
 * launches the manifest's MAIN/LAUNCHER activity under Robolectric and writes a screenshot.
 * Run with: mvn -B test -Dtest=AppLauncher [-Dscreenshot=target/screenshot.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static KdsStubServer server;

    @BeforeClass
    public static void startServer() {
        server = KdsStubServer.start(0);
        System.setProperty("kds.base_api", server.baseUrl());
        System.setProperty("kds.captcha_api", server.baseUrl());
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Restricting the intent to this package means only the manifest's own MAIN/LAUNCHER
        // activity can resolve.
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
        System.out.println("Launching " + ri.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(ri.activityInfo.name);
        intent.setClassName(ctx, ri.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs pending main-thread work so the view tree is settled before it is drawn.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the class-level NATIVE graphics mode
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot system property chooses the output path. It defaults to
        // target/screenshot.png, relative to the working directory.
        File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + " written to " + out);
    }
}
