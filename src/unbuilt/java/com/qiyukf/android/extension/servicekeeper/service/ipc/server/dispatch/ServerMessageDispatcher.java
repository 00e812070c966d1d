/*
 * Routes a server-side IPC response to the subscribers registered under the response's skcName,
 * choosing the handler from the unique id type string passed in. The HANDLERS table is filled once
 * in a static block and only read afterwards, and it holds a single entry, for
 * IPC_OBSERVABLE_SERVICE_UNIQUE_ID.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.server.dispatch;

import com.qiyukf.android.extension.log.LogUtils;
import com.qiyukf.android.extension.servicekeeper.constant.UniqueIdType;
import com.qiyukf.android.extension.servicekeeper.service.ipc.model.IpcPacket;
import com.qiyukf.android.extension.servicekeeper.service.ipc.model.Subscriber;
import com.qiyukf.android.extension.servicekeeper.service.ipc.server.dispatch.handler.ObservableServiceHandler;
import com.qiyukf.android.extension.servicekeeper.service.ipc.server.dispatch.handler.ServerMessageHandler;
import com.qiyukf.android.extension.util.CollectionUtils;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ServerMessageDispatcher implements ServerMessageSender {

    private static final String TAG = "b";
    private static final HashMap<UniqueIdType, ServerMessageHandler> HANDLERS = new HashMap<>();

    static {
        HANDLERS.put(UniqueIdType.IPC_OBSERVABLE_SERVICE_UNIQUE_ID, new ObservableServiceHandler());
    }

    @Override
    public void send(ConcurrentHashMap<String, Set<Subscriber>> dataPool,
                     String uniqId, String key, IpcPacket response) {
        String skcName = response.getHeader().getSerial().getSkcName();
        if (skcName == null) {
            throw new IllegalArgumentException("[" + TAG + "]send, skcName is null !");
        }
        Set<Subscriber> subscribers = dataPool.get(skcName);
        // A missing or empty subscriber set ends the call here, before uniqId is checked, so an
        // unknown type with no subscribers is only logged, not rejected.
        if (CollectionUtils.isEmpty(subscribers)) {
            LogUtils.log("[" + TAG + "]send, empty subscribers with skcName[" + skcName + "]");
            return;
        }
        UniqueIdType uniqueIdType;
        try {
            uniqueIdType = UniqueIdType.valueOf(uniqId);
        } catch (Throwable t) {
            throw new UnsupportedOperationException("[" + TAG + "]Unique id type '" + uniqId + "' is not found !");
        }
        ServerMessageHandler handler = HANDLERS.get(uniqueIdType);
        // Any enum constant other than the one registered in the static block reaches this branch.
        if (handler == null) {
            throw new UnsupportedOperationException("[" + TAG + "]The ServerMessageHandler with Unique id type '" + uniqId + "' is not found !");
        }
        handler.send(subscribers, key, response);
    }

}
