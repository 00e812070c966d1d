/*
 * Handler whose messages run on the given looper's thread and whose behavior is fixed by mode at
 * construction. Mode 4 notifies a logging observer or runs a posted Runnable, and mode 5 delivers
 * a loader result and releases a latch. Mode 8 runs the download check, download start, package
 * cleanup and install resume steps, keyed by msg.what. Any other mode, including 6 from the
 * no-argument constructor, falls back to Handler's default. Within one handler, mode 8 steps run
 * one at a time; the download and install steps also take a FileLock and a ReentrantLock against
 * concurrent work elsewhere.
 */
package app.ipc;

import app.concurrent.ConcurrentHandler;
import app.concurrent.ObserverHolder;
import app.image.NetworkTypeHelper;
import app.util.ApkUtil;
import app.util.FileUtils;
import app.util.Logger2;

import androidx.loader.content.a_2;
import androidx.loader.content.i;

import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsInstaller;
import com.tencent.smtt.sdk.U_2;
import com.tencent.smtt.sdk.V_2;
import com.tencent.smtt.sdk.f_2;
import com.tencent.smtt.sdk.h_2;
import com.tencent.smtt.sdk.q_2;
import com.tencent.smtt.sdk.s_2;
import com.tencent.smtt.sdk.x_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

public class TbsDownloadHandler extends Handler {
    /**
     * Selects the branch in handleMessage; it is final, so a handler keeps one role for its
     * lifetime.
     */
    public final int mode;

    /**
     * Binds to the calling thread's looper, as Handler's no-argument constructor does, and throws
     * if that thread has none.
     */
    public TbsDownloadHandler() {
        this.mode = 6;
    }

    public TbsDownloadHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        Looper.getMainLooper();
    }

    public TbsDownloadHandler(Looper looper, int mode, boolean flag) {
        super(looper);
        this.mode = mode;
    }

    /**
     * Handler consults this Callback before handleMessage, which runs only when the Callback
     * returns false.
     */
    public TbsDownloadHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        switch (this.mode) {
            case 4: {
                int what = msg.what;
                // what 500 notifies Logger2.observer when it is set; what 501 runs msg.obj when it
                // is a Runnable; other values are ignored.
                if (what == 500) {
                    ObserverHolder observer = Logger2.observer;
                    if (observer != null) {
                        observer.notifyObserver();
                    }
                } else if (what == 501) {
                    if (msg.obj instanceof Runnable) {
                        ((Runnable) msg.obj).run();
                    }
                }
                return;
            }
            case 5: {
                i loaderArgs = (i) msg.obj;
                int what = msg.what;
                if (what == 1) {
                    a_2 callback = loaderArgs.a;
                    Object result = loaderArgs.b[0];
                    // The flag in callback.d chooses cancelled or completed delivery of the single
                    // result in loaderArgs.b[0]. Either way the latch in callback.f is counted
                    // down in finally, so a waiting thread is released even if the dispatch
                    // throws.
                    if (callback.d.get()) {
                        CountDownLatch latch = callback.f;
                        try {
                            callback.h.dispatchOnCancelled(callback, result);
                        } finally {
                            latch.countDown();
                        }
                    } else {
                        CountDownLatch latch = callback.f;
                        try {
                            callback.h.dispatchOnLoadComplete(callback, result);
                        } finally {
                            latch.countDown();
                        }
                    }
                    // Reached only when the dispatch returns normally; if it throws, the exception
                    // leaves handleMessage and c keeps its previous value.
                    callback.c = 3;
                } else if (what == 2) {
                    loaderArgs.a.getClass();
                }
                return;
            }
            case 8: {
                int what = msg.what;
                // 109 and 110 are tested first, then 100 to 103 in the inner switch; any other
                // what does nothing.
                if (what != 109) {
                    if (what != 110) {
                        switch (what) {
                            case 100: {
                                // arg1 == 1 sets isQb, and arg2 == 1 becomes the third argument to
                                // TbsDownloader.c, whose result gates both the callback and the
                                // follow-up call below.
                                boolean isQb = msg.arg1 == 1;
                                boolean needStartDownload = TbsDownloader.c(true, false, msg.arg2 == 1);
                                if (msg.obj != null && msg.obj instanceof f_2) {
                                    Logger2.info("TbsDownload", "needDownload-onNeedDownloadFinish needStartDownload=" + needStartDownload);
                                    String pkgName = "";
                                    // The package name keeps its default when TbsDownloader.b, its
                                    // application context or its ApplicationInfo is null, and then
                                    // matches neither name checked below.
                                    if (!(TbsDownloader.b == null || TbsDownloader.b.getApplicationContext() == null || TbsDownloader.b.getApplicationContext().getApplicationInfo() == null)) {
                                        pkgName = TbsDownloader.b.getApplicationContext().getApplicationInfo().packageName;
                                    }
                                    // The callback in msg.obj runs in every case except one: when
                                    // the result is true and isQb is false, it runs only for the
                                    // two listed packages. For example, arg1 = 0 with a true
                                    // result in any other package skips it, while arg1 = 1 always
                                    // calls it.
                                    if (needStartDownload && !isQb) {
                                        if ("com.tencent.mm".equals(pkgName) || "com.tencent.mobileqq".equals(pkgName)) {
                                            Logger2.info("TbsDownload", "needDownload-onNeedDownloadFinish in mm or QQ callback needStartDownload = " + needStartDownload);
                                            f_2 downloadCallback = (f_2) msg.obj;
                                            ((SharedPreferences) q_2.i(TbsDownloader.b).d).getInt("tbs_download_version", 0);
                                            downloadCallback.a();
                                        }
                                    } else {
                                        f_2 downloadCallback = (f_2) msg.obj;
                                        ((SharedPreferences) q_2.i(TbsDownloader.b).d).getInt("tbs_download_version", 0);
                                        downloadCallback.a();
                                    }
                                }
                                // Runs whether or not msg.obj held a callback, and only when
                                // TbsDownloader.j and the earlier result are both true.
                                if (TbsDownloader.j(TbsDownloader.b) && needStartDownload) {
                                    TbsDownloader.l(TbsDownloader.b);
                                }
                                break;
                            }
                            case 101: {
                                q_2 tbsPreferences = q_2.i(TbsDownloader.b);
                                int errorCode;
                                // network type 3 is Wi-Fi
                                if (NetworkTypeHelper.getNetworkType(TbsDownloader.b) != 3 && !h_2.p) {
                                    Logger2.info("TbsDownload", "not wifi,no need send request");
                                    // Unless h_2.p is set, nothing is sent off Wi-Fi: m records
                                    // -220 and 111 goes to the shared tail below.
                                    tbsPreferences.m(-220);
                                    errorCode = 111;
                                } else {
                                    Logger2.info("TbsDownload", "---getting download file lock...");
                                    // Downloads are serialized through a FileLock on this file. If
                                    // the file cannot be opened, this path reports its own codes
                                    // and breaks, skipping the shared tail.
                                    FileOutputStream openLockFile = FileUtils.openLockFile(TbsDownloader.b, "tbs_download_lock_file");
                                    if (openLockFile == null) {
                                        tbsPreferences.m(-204);
                                        h_2.q.onDownloadFinish(153);
                                        h_2.q.onInstallFinish(243);
                                        Logger2.error("TbsDownload", "download file-lock file io exception");
                                        break;
                                    }
                                    FileLock tryLock = FileUtils.tryLock(openLockFile);
                                    // Every path in this block releases the lock and breaks before
                                    // the shared tail. Each path reports both finish codes itself,
                                    // except the one that starts the download.
                                    if (tryLock != null) {
                                        boolean isQB = msg.arg1 == 1;
                                        if (TbsDownloader.c(false, isQB, true)) {
                                            // When arg1 == 1, TbsInstaller.l is called with the
                                            // stored tbs_download_version before the
                                            // tbs_needdownload preference decides whether to start
                                            // the download.
                                            if (isQB) {
                                                TbsInstaller installer = TbsInstaller.c();
                                                Context context = TbsDownloader.b;
                                                int tbsVersion = ((SharedPreferences) q_2.i(context).d).getInt("tbs_download_version", 0);
                                                installer.getClass();
                                                TbsInstaller.l(context, tbsVersion);
                                            }
                                            if (((SharedPreferences) tbsPreferences.d).getBoolean("tbs_needdownload", false)) {
                                                q_2.i(TbsDownloader.b).m(-215);
                                                Logger2.info("TbsDownload", "start download in apk downloader...");
                                                TbsDownloader.f.h(isQB);
                                            } else {
                                                tbsPreferences.m(-133);
                                                h_2.q.onDownloadFinish(154);
                                                h_2.q.onInstallFinish(243);
                                            }
                                        } else {
                                            int downloadCode = q_2.i(TbsDownloader.b).b;
                                            Logger2.info("TbsDownload", "No need to download, code is " + downloadCode);
                                            h_2.q.onDownloadFinish(downloadCode);
                                            h_2.q.onInstallFinish(243);
                                        }
                                        Logger2.info("TbsDownload", "------freeDownloadFileLock...");
                                        FileUtils.releaseLock(tryLock, openLockFile);
                                        break;
                                    }
                                    // A null lock means another holder has it. The stream is
                                    // closed here because no lock release will close it, and 177
                                    // goes to the shared tail.
                                    Logger2.info("TbsDownload", "download file-lock locked, core is downloading");
                                    tbsPreferences.m(-203);
                                    try {
                                        openLockFile.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    errorCode = 177;
                                }
                                // Shared tail, reached only from the off-Wi-Fi and lock-busy
                                // paths.
                                h_2.q.onDownloadFinish(errorCode);
                                h_2.q.onInstallFinish(243);
                                break;
                            }
                            case 102: {
                                Logger2.info("TbsDownload", "[TbsDownloader.handleMessage] MSG_REPORT_DOWNLOAD_STAT");
                                int tbsLocalVersion = TbsInstaller.c().B(TbsDownloader.b);
                                Logger2.info("TbsDownload", "[TbsDownloader.handleMessage] localTbsVersion=" + tbsLocalVersion);
                                U_2 sessionRequest = TbsDownloader.f;
                                sessionRequest.getClass();
                                TbsInstaller installer = TbsInstaller.c();
                                Context context = sessionRequest.a;
                                // Cleanup runs only when installer.F(context) is true. Message 601
                                // is sent to the ConcurrentHandler from x_2.t either way.
                                if (installer.F(context)) {
                                    TbsInstaller.c().p();
                                    try {
                                        File file = new File(sessionRequest.e, "x5.tbs");
                                        int apkVersion;
                                        try {
                                            // The presence of the switch file makes the third
                                            // argument false. Any exception counts as version 0,
                                            // which never matches the delete test below.
                                            apkVersion = ApkUtil.getApkVersion(context, file, !s_2.c().a(context, "disable_get_apk_version_switch.txt"));
                                        } catch (Exception e) {
                                            Logger2.info("ApkUtil", "getApkVersion Failed");
                                            apkVersion = 0;
                                        }
                                        // Deletes when the version is -1 or equals a positive
                                        // local version. For example, local 5 with file 5 deletes,
                                        // local 0 with file 5 keeps, and local 5 with file 6
                                        // keeps.
                                        if (-1 == apkVersion || (tbsLocalVersion > 0 && tbsLocalVersion == apkVersion)) {
                                            FileUtils.deleteFile(file, false, false);
                                        }
                                    } catch (Exception ignored) {
                                        // cleanup of the stale package is best effort
                                    }
                                }
                                ((ConcurrentHandler) x_2.t(TbsDownloader.b).b).sendEmptyMessage(601);
                                break;
                            }
                            case 103: {
                                Logger2.info("TbsDownload", "[TbsDownloader.handleMessage] MSG_CONTINUEINSTALL_TBSCORE");
                                // Only arg1 == 0 continues; msg.obj must then be a Context, which
                                // every lookup below uses.
                                if (msg.arg1 == 0) {
                                    TbsInstaller installer = TbsInstaller.c();
                                    Context context = (Context) msg.obj;
                                    installer.d = true;
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore currentProcessName=" + context.getApplicationInfo().processName);
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore currentProcessId=" + android.os.Process.myPid());
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore currentThreadName=" + Thread.currentThread().getName());
                                    // installer.d is already true here, and stays true even when F
                                    // returns false and the step stops.
                                    if (!installer.F(context)) {
                                        break;
                                    }
                                    ReentrantLock installLock = TbsInstaller.f;
                                    // tryLock does not wait. If another thread holds the install
                                    // lock, the stored state is not read and the defaults below
                                    // apply.
                                    boolean locked = installLock.tryLock();
                                    String tbsApkPath = null;
                                    int installCoreVersion;
                                    int copyCoreVersion;
                                    int installStatus;
                                    int copyStatus;
                                    if (locked) {
                                        try {
                                            V_2.a(context).getClass();
                                            installStatus = V_2.h("install_status");
                                            V_2.a(context).getClass();
                                            installCoreVersion = V_2.i("install_core_ver");
                                            V_2.a(context).getClass();
                                            Properties properties = V_2.k();
                                            if (properties != null && properties.getProperty("install_apk_path") != null) {
                                                tbsApkPath = properties.getProperty("install_apk_path");
                                            }
                                            V_2.a(context).getClass();
                                            copyCoreVersion = V_2.i("copy_core_ver");
                                            V_2.a(context).getClass();
                                            copyStatus = V_2.h("copy_status");
                                        } finally {
                                            // Unlocking in finally keeps the install lock from
                                            // staying held if reading the stored values throws.
                                            installLock.unlock();
                                        }
                                    } else {
                                        // With these defaults neither resume call runs: -1 is
                                        // outside the 0 to 1 install range and is not the copy
                                        // status 0.
                                        installCoreVersion = 0;
                                        copyCoreVersion = 0;
                                        installStatus = -1;
                                        copyStatus = -1;
                                    }
                                    installer.p();
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore installStatus=" + installStatus);
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore tbsCoreInstallVer=" + installCoreVersion);
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore tbsApkPath=" + tbsApkPath);
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore tbsCoreCopyVer=" + copyCoreVersion);
                                    Logger2.info("TbsInstaller", "TbsInstaller-continueInstallTbsCore copyStatus=" + copyStatus);
                                    int responseCode = ((SharedPreferences) q_2.i(context).d).getInt("tbs_responsecode", 0);
                                    // Any response code other than 0, 1, 2, 4 or 5 posts what 3 to
                                    // TbsInstaller.j, with the context and a Bundle holding
                                    // operation 10001 packed into msg.obj.
                                    if (responseCode != 1 && responseCode != 2 && responseCode != 4 && (responseCode != 0 && responseCode != 5)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("operation", 10001);
                                        Object[] args = {context, bundle};
                                        Message installMessage = new Message();
                                        installMessage.what = 3;
                                        installMessage.obj = args;
                                        TbsInstaller.j.sendMessage(installMessage);
                                    }
                                    // The install resumes only for status 0 or 1, passing the
                                    // stored version and an apk path that may be null; for
                                    // example, status 2 or the default -1 skips it.
                                    if (installStatus > -1 && installStatus < 2) {
                                        TbsInstaller.e(context, installCoreVersion, tbsApkPath);
                                    }
                                    // The copy resumes only when copyStatus is exactly 0, with the
                                    // stored copy version.
                                    if (copyStatus == 0) {
                                        TbsInstaller.l(context, copyCoreVersion);
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        // For what 110, l is called on q_2.i's result, only when TbsDownloader.b
                        // is set.
                        Context context = TbsDownloader.b;
                        if (context != null) {
                            q_2.i(context).l();
                        }
                    }
                } else if (TbsDownloader.f != null) {
                    // For what 109 with TbsDownloader.f set, this step only logs. TbsDownloader.i
                    // is read under the TbsDownloader class monitor, and the pause part of the
                    // message is the literal false.
                    StringBuilder sb = new StringBuilder("resumeDownload,isPause=");
                    sb.append(false);
                    sb.append("isDownloading=");
                    boolean isDownloading;
                    synchronized (TbsDownloader.class) {
                        Logger2.info("TbsDownload", "[TbsDownloader.isDownloading] is " + TbsDownloader.i);
                        isDownloading = TbsDownloader.i;
                    }
                    Logger2.info("TbsDownload", sb.append(isDownloading).toString());
                }
                return;
            }
            default:
                // Modes other than 4, 5 and 8 get Handler's default handleMessage, which does
                // nothing.
                super.handleMessage(msg);
                return;
        }
    }
}
