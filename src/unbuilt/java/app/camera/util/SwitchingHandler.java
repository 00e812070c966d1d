/*
 * Combines several unrelated callback interfaces in one class. The int kind, fixed at
 * construction, chooses the branch in the methods that have several. The behaviours are entry
 * mapping, reading transport contexts from a database, dispatching lifecycle calls, supplying a
 * Surface for a frame and converting messaging SDK objects. The map, apply and onFrame methods
 * behave the same for every kind.
 */
package app.camera.util;

import app.concurrent.ActivityComponentBuilderImpl;

import app.image.ExecutorProvider;

import app.events.Request;
import app.events.StatLogger;
import app.events.ViewModelComponentBuilder2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.RecentContact;
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.qiyukf.nimlib.session.p_2;

import java.util.ArrayList;

import app.platform.Entry;
import app.platform.EntryMapper;
import app.platform.FrameData;
import app.platform.SourceEntry;
import app.platform.ValueEntry;

import app.pipeline.FrameSink;

import app.priority.Priorities;

import app.storage.DatabaseFunction;

import app.transport.TransportEvent;

public final class SwitchingHandler
implements FrameSink, EntryMapper, DatabaseFunction, StatLogger, com.qiyukf.nimlib.j.d_2.a_2, com.google.android.material.textfield.u_2 {
	/**
	 * Any value outside a method's listed cases takes that method's default branch. For example,
	 * kind 9 resumes in dispatch, and kind 4 uses the last converter in transform.
	 */
	public final int kind;
	public SwitchingHandler(int kind) {
		this.kind = kind;
	}
	/**
	 * A SourceEntry is replaced by a ValueEntry with the same value. Any other entry, including
	 * null, is returned unchanged.
	 */
	@Override
	public Entry map(Entry processor) {
		int ignored = MaskableFrameLayout.f;
		return processor instanceof SourceEntry
				? new ValueEntry(((SourceEntry) processor).value)
				: processor;
	}
	@Override
	public Object apply(Object input) {
		SQLiteDatabase db = (SQLiteDatabase) input;
		// The join with events keeps only contexts that have at least one event, and DISTINCT
		// collapses contexts that have several events into one row. Columns are read by position
		// below, so reordering this SELECT list would break those indexes.
		Cursor rawQuery = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
		try {
			Cursor cursor = rawQuery;
			ArrayList result = new ArrayList<>();
			while (cursor.moveToNext()) {
				ActivityComponentBuilderImpl builder = TransportEvent.builder();
				String backendName = cursor.getString(1);
				builder.setBackendName(backendName);
				// The stored int priority is converted back to its Priorities value.
				builder.priority = Priorities.fromValue(cursor.getInt(2));
				String string = cursor.getString(3);
				// Extras are stored as Base64 text, and flag 0 means Base64.DEFAULT. A NULL column
				// stays null rather than becoming an empty array.
				builder.extras = string == null ? null : Base64.decode(string, 0);
				result.add(builder.build());
			}
			return result;
		} finally {
			// The cursor is closed even if decoding or building a row throws.
			rawQuery.close();
		}
	}
	@Override
	public void dispatch(ViewModelComponentBuilder2 manager, Request request, boolean replace) {
		// Kind 4 starts, 5 finishes, 6 cancels and 7 pauses; every other kind resumes. Only start,
		// finish and cancel receive the request.
		switch (kind) {
			case 4:
				manager.start(request);
				break;
			case 5:
				manager.finish(request);
				break;
			case 6:
				manager.cancel(request);
				break;
			case 7:
				manager.pause();
				break;
			default:
				manager.resume();
				break;
		}
	}
	@Override
	public void onFrame(FrameData frameData) {
		// The texture is created with name 0 and detached right away, so it is not bound to the
		// calling thread's GL context and can be attached elsewhere later.
		SurfaceTexture surfaceTexture = new SurfaceTexture(0);
		// The buffer size comes from the frame's requested resolution, which is cast to Size. A
		// resolution of any other type throws ClassCastException.
		surfaceTexture.setDefaultBufferSize(
				(((Size) frameData.resolution).getWidth()),
				(((Size) frameData.resolution).getHeight()));
		surfaceTexture.detachFromGLContext();
		Surface surface = new Surface(surfaceTexture);
		// SurfaceReleaser runs on the disk executor when provideSurface reports its result, and it
		// releases both the surface and its texture.
		frameData.provideSurface(surface, ExecutorProvider.getDiskExecutor(),
				new SurfaceReleaser(surface, surfaceTexture));
	}
	@Override
	public Object transform(Object input) {
		// Cases 18 to 24 all cast their input to the same packet type, and cases 25 to 27 cast it
		// to MsgTypeEnum. An input of the wrong type throws ClassCastException. Kinds that are not
		// listed, such as 4 to 7, fall through to the last converter.
		switch (kind) {
			case 9:
				return com.qiyukf.nimlib.biz.b.i.e_2.d((com.qiyukf.nimlib.session.c_2) input);
			case 10:
				return com.qiyukf.nimlib.biz.b.i.e_2.e((IMMessage) input);
			case 18:
				return new MsgDeleteSelfOption((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 19:
				return SessionMsgDeleteOption.fromProperty((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 20:
				return com.qiyukf.nimlib.biz.b.h.h_2.b((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 21:
				return com.qiyukf.nimlib.biz.b.h.i.b((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 22:
				return com.qiyukf.nimlib.session.v_2.a((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 23:
				return com.qiyukf.nimlib.biz.b.h.k_2.d((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 24:
				return com.qiyukf.nimlib.team.c_2.a((com.qiyukf.nimlib.push.packet.b.c_2) input);
			case 25:
				return com.qiyukf.nimlib.biz.c.g.l_2.g((MsgTypeEnum) input);
			case 26:
				return com.qiyukf.nimlib.biz.c.g.m_2.g((MsgTypeEnum) input);
			case 27:
				return ((MsgTypeEnum) input).getValue();
			case 28:
				return com.qiyukf.nimlib.biz.e.f_2.c((RecentContact) input);
			default:
				return com.qiyukf.nimlib.f.b_2.d((p_2) input);
		}
	}
}
