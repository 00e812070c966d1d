/*
 * Process-wide singleton that resolves domain names through a local DNS cache and background
 * requests, and reacts to network type changes. init stores the application context and options,
 * may start the service, creates the cache tables, and registers itself and a network monitor
 * once; mInitialized is set only when that completes. resolveDomains answers at once from usable
 * cached records and hands the rest to TaskExecutor, delivering the merged result through a
 * callback. onNetworkChanged tracks the current and previous network type, resetting domain
 * dispatch and refreshing requests on a change, and preloadCachedDomains re-requests the domains
 * persisted under the previous type.
 */
package com.qiyukf.httpdns;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.qiyukf.android.extension.function.Consumer;
import com.qiyukf.android.extension.servicekeeper.service.ipc.listener.IpcLifecycle;
import com.qiyukf.httpdns.api.DnsContext;
import com.qiyukf.httpdns.api.ResolveCallback;
import com.qiyukf.httpdns.cache.DnsCache;
import com.qiyukf.httpdns.cache.DomainDispatcher;
import com.qiyukf.httpdns.core.HttpDnsOptions;
import com.qiyukf.httpdns.core.TaskExecutor;
import com.qiyukf.httpdns.event.ListenerRegistry;
import com.qiyukf.httpdns.log.NetworkLog;
import com.qiyukf.httpdns.model.DomainRecord;
import com.qiyukf.httpdns.request.RequestManager;
import com.qiyukf.httpdns.service.ServiceInitializer;
import com.qiyukf.httpdns.service.network.NetworkChangeHandler;
import com.qiyukf.httpdns.storage.database.DnsCacheOpenHelper;
import com.qiyukf.httpdns.storage.database.table.DomainTable;
import com.qiyukf.httpdns.storage.database.table.IpTable;
import com.qiyukf.httpdns.util.CollectionUtils;
import com.qiyukf.httpdns.util.HttpDnsLog;
import com.qiyukf.httpdns.util.NetworkMonitor;
import com.qiyukf.httpdns.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpDnsManager implements IpcLifecycle {

    private static final String TAG = "[a]";

    /**
     * Created lazily by getInstance, which checks again inside a lock on the class before
     * constructing, so concurrent first calls build one instance.
     */
    private static HttpDnsManager instance = null;
    /**
     * Static flag read by isInitialized; set only at the end of a successful init and never
     * cleared here.
     */
    private static boolean mInitialized = false;
    private HttpDnsOptions options;
    private Context context;
    private NetworkMonitor networkMonitor;
    private DnsContext dnsContext;
    /**
     * Last non-empty network type seen by onNetworkChanged; activeNetworkType holds the one before
     * it.
     */
    private String currentNetworkType = "";

    public static HttpDnsManager getInstance() {
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        return instance;
    }

    public static boolean isInitialized() {
        return mInitialized;
    }

    private HttpDnsManager() {
    }

    @Override
    public void clearCache() {
        // Runs off the calling thread: it cancels all pending requests through RequestManager and
        // touches no cache directly.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                RequestManager.getInstance().cancelAll();
            }
        });
    }

    public DnsContext getDnsContext() {
        return dnsContext;
    }

    public HttpDnsOptions getOptions() {
        // Options are created lazily with defaults, so callers get a non-null value even before
        // init; a later init with explicit options replaces them.
        if (this.options == null) {
            this.options = HttpDnsOptions.OptionsFactory.create();
        }
        return this.options;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Static, so the first-call skip in onNetworkChanged happens once per process.
     */
    private static boolean isFirst = true;

    public void onNetworkChanged() {
        String networkType = NetworkUtils.getCurrentNetworkType();
        // The first notification only records the starting type and triggers no reset or refresh.
        if (isFirst) {
            isFirst = false;
            currentNetworkType = networkType;
            return;
        }
        // An empty type or one equal to the last is only logged. Example: when the type goes from
        // A to B, activeNetworkType becomes A, currentNetworkType becomes B, the change handler
        // receives A, then dispatch state is reset and requests refreshed.
        if (!TextUtils.isEmpty(networkType) && !networkType.equals(currentNetworkType)) {
            NetworkLog.log("networkType : " + networkType + "  preNetworkType : " + currentNetworkType);
            activeNetworkType = currentNetworkType;
            currentNetworkType = networkType;
            if (!isFirst) {
                NetworkChangeHandler.getInstance().handleNetworkChange(activeNetworkType);
            }
            DomainDispatcher.getInstance().reset();
            RequestManager.getInstance().refresh();
        } else {
            NetworkLog.log("networkType : " + networkType + "，当前无网或和上次网络相同");
        }
    }

    private String activeNetworkType = "";

    public void preloadCachedDomains() {
        // Reads the persisted domain list for the previous network type on the caller's thread,
        // then requests those domains on the executor.
        List<String> domains = DnsCache.getInstance().getPersistedDomains(activeNetworkType);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                RequestManager.getInstance().requestDomains(domains);
            }
        });
    }

    public void init(Context context, HttpDnsOptions options) {
        if (context == null) {
            return;
        }

        try {
            // The manager keeps the application context rather than the one passed in.
            this.context = context.getApplicationContext();

            // Explicit options win; otherwise existing options are kept, and defaults are created
            // only when none exist yet.
            if (options != null) {
                this.options = options;
            } else if (this.options == null) {
                this.options = HttpDnsOptions.OptionsFactory.create();
            }

            if (HttpDnsLog.logger.isEnabled()) {
                HttpDnsLog.logger.debug(TAG + "options: " + this.options.toString());
            }

            if (this.options.getAccountId() == null && this.options.isAutoStart()) {
                // start receives the original context argument, not the stored application
                // context.
                ServiceInitializer.getInstance().start(context);
            }

            DnsCacheOpenHelper openHelper = new DnsCacheOpenHelper(this.context);
            // Table creation failures are logged and swallowed, so the monitor registration and
            // the initialized flag still follow.
            try {
                SQLiteDatabase db = openHelper.getWritableDatabase();
                IpTable.getInstance().createTable(db);
                DomainTable.getInstance().createTable(db);
            } catch (Throwable e) {
                HttpDnsLog.logger.error("[DNSCacheOpenHelper]init, error: ", e);
            }

            // The null check makes listener and monitor registration happen once, even when init
            // is called again.
            if (networkMonitor == null) {
                ListenerRegistry.getInstance().register(this);

                networkMonitor = new NetworkMonitor();
                networkMonitor.register(context);
            }

            mInitialized = true;
        } catch (Exception e) {
            // Any other failure leaves mInitialized as it was, so isInitialized keeps reporting
            // the earlier state.
            HttpDnsLog.logger.error(TAG + "init, error: ", e);
        }
    }

    /**
     * Returns at once with the cached records usable now; domains needing a request are resolved
     * on the executor, and the callback then receives the cached records merged with the fresh
     * ones. The callback runs only when at least one domain needed a request. Example: for [a, b]
     * with a cached and valid and b unknown, the call returns {a}, and later the callback gets {a,
     * b} if the request yields a record for b.
     */
    public Map<String, DomainRecord> resolveDomains(List<String> domainList, ResolveCallback callback) {
        if (CollectionUtils.isEmpty(domainList)) {
            if (HttpDnsLog.logger.isEnabled()) {
                HttpDnsLog.logger.debug(TAG + "getSingleIpByAsync domainList isEmpty.");
            }
            return Collections.emptyMap();
        }

        final Map<String, DomainRecord> time0 = new HashMap<>();
        final Set<String> needRequestDomainSet = new HashSet<>();

        dispatchDomains(domainList, new Consumer<DomainRecord>() {
            @Override
            public void accept(DomainRecord dr) {
                if (dr != null) {
                    time0.put(dr.getDomain(), dr);
                }
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String domain) {
                needRequestDomainSet.add(domain);
            }
        });
        final ResolveCallback callback2 = callback;
        final HttpDnsOptions options2 = getOptions();

        if (!CollectionUtils.isEmpty(needRequestDomainSet)) {
            if (HttpDnsLog.logger.isEnabled()) {
                HttpDnsLog.logger.debug(TAG + "needRequestDomainSet is :" + needRequestDomainSet.toString());
            }
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    HttpDnsOptions options = options2;
                    // With preload on, every valid cached domain of the current network type joins
                    // the request set, so the same request also refreshes them.
                    if (options != null && options.isPreload()) {
                        List<String> warmupDomains;
                        String networkType = NetworkUtils.getCurrentNetworkType();
                        Map<String, DomainRecord> cacheRecord = (Map<String, DomainRecord>) DnsCache.getInstance().getAllCacheRecords().get(networkType);
                        if (cacheRecord != null && cacheRecord.size() != 0) {
                            warmupDomains = new ArrayList<>(cacheRecord.size());
                            Iterator<String> cacheKeys = cacheRecord.keySet().iterator();
                            while (cacheKeys.hasNext()) {
                                DomainRecord entry = cacheRecord.get(cacheKeys.next());
                                if (entry != null && entry.isValid()) {
                                    warmupDomains.add(entry.getDomain());
                                }
                            }
                        } else {
                            warmupDomains = Collections.emptyList();
                        }
                        if (!CollectionUtils.isEmpty(warmupDomains)) {
                            needRequestDomainSet.addAll(warmupDomains);
                        }
                    }
                    List<DomainRecord> recordList = RequestManager.getInstance().requestDomains(
                            new ArrayList<>(needRequestDomainSet));
                    // Fresh records overwrite cached ones for the same domain; records with an
                    // empty domain are dropped.
                    Map<String, DomainRecord> result = new HashMap<>(time0);
                    if (!CollectionUtils.isEmpty(recordList)) {
                        for (DomainRecord record : recordList) {
                            if (record != null && !TextUtils.isEmpty(record.getDomain())) {
                                if (options != null && options.shouldWait(record.getDomain())) {
                                    record.markWaiting();
                                }
                                result.put(record.getDomain(), record);
                            }
                        }
                    }
                    if (callback2 != null) {
                        callback2.onResolved(result);
                    }
                }
            });
        }

        // The returned map is the one the background task copies; the task never writes to it.
        return time0;

    }

    /**
     * Sorts each domain into one of three outcomes: skipped (empty, blacklisted or waiting),
     * passed to time0 as a usable cached record, or passed to blackList as needing a request. A
     * record that is null, failed or expired needs a request; a waiting record is neither returned
     * nor re-requested.
     */
    private void dispatchDomains(@Nullable List<String> domainList,
                                 @NonNull Consumer<DomainRecord> time0,
                                 @NonNull Consumer<String> blackList) {

        if (CollectionUtils.isEmpty(domainList)) {
            if (HttpDnsLog.logger.isEnabled()) {
                HttpDnsLog.logger.debug(TAG + "getDomainDispatchEntity domainList isEmpty.");
            }
            return;
        }
        HttpDnsOptions options2 = getOptions();
        for (String domain : domainList) {

            if (TextUtils.isEmpty(domain)) {
                if (HttpDnsLog.logger.isEnabled()) {
                    HttpDnsLog.logger.debug(TAG + "getSingleIpByAsync domain :" + domain + "isEmpty.");
                }
                continue;
            }

            if (DnsCache.getInstance().isBlacklisted(domain)) {
                if (HttpDnsLog.logger.isEnabled()) {
                    HttpDnsLog.logger.debug(TAG + "getSingleIpByAsync domain :" + domain + "isDomainInBlackList.");
                }
                continue;
            }

            DomainRecord record = DnsCache.getInstance().getRecord(domain);

            if (record == null || record.isFailed() || record.isExpired()) {
                if (HttpDnsLog.logger.isEnabled()) {
                    HttpDnsLog.logger.debug(TAG + "DomainResolvePreprocessing domain :" + domain + " 加到待请求队列中.");
                }
                blackList.accept(domain);
            } else {
                if (record.isWaiting()) {
                    if (HttpDnsLog.logger.isEnabled()) {
                        HttpDnsLog.logger.debug(TAG + "DomainResolvePreprocessing domain :" + domain + " isWaiting.");
                    }
                } else {
                    // A returned record may be marked waiting per options.shouldWait, which makes
                    // later calls skip it while it stays waiting.
                    if (options2.shouldWait(domain)) {
                        record.markWaiting();
                    }
                    time0.accept(record);
                }
            }

        }
    }

    public String getFirstServerIp(final String domain) {
        String host = null;
        if (!TextUtils.isEmpty(domain)) {
            host = domain;
            if (host.contains("http://")) {
                host = host.replace("http://", "");
            }
            if (host.contains("https://")) {
                host = host.replace("https://", "");
            }
        }
        // A null host from an empty domain is still added; dispatchDomains skips it, so the method
        // returns null.
        List<String> domainList = new ArrayList<>();
        domainList.add(host);
        List<String> ips = new ArrayList<>();
        Map<String, DomainRecord> ipMap = resolveDomains(domainList, new ResolveCallback() {
            @Override
            public void onResolved(Map<String, DomainRecord> result) {
                if (HttpDnsLog.logger.isEnabled()) {
                    HttpDnsLog.logger.debug("[getDomainServerIpList] domain: " + domain + " resolved: " + result);
                }
            }
        });
        if (ipMap != null && ipMap.size() > 0) {
            // The lookup uses the stripped host, as records are keyed by host.
            DomainRecord entry = ipMap.get(host);
            if (entry != null) {
                ips = entry.getIps();
                if (HttpDnsLog.logger.isEnabled()) {
                    HttpDnsLog.logger.debug("[getDomainServerIpList] 获取有效缓存, domain: " + domain + "ips: " + ips);
                }
            }
        }
        if (!CollectionUtils.isEmpty(ips)) {
            return ips.get(0);
        }
        return null;
    }
}
