/*
 * Bundles several unrelated roles behind two fields, target and depth, whose meaning is set by the
 * constructor used; most methods cast target to their own expected type, so calling one on an
 * instance built for another role throws ClassCastException. Most methods form a text dumper:
 * writeValue and the write helpers print values into one StringBuilder, a value per line, indented
 * with depth tabs, and nested maps, arrays and structs spawn child dumpers on that same builder
 * one level deeper. Other constructors make depth a capture id, a compression quality, a
 * sparse-array key, a resource id or a bottom-sheet argument.
 */
package app.camera;

import app.concurrent.LockedSparseArray;
import app.concurrent.PrivacyStateMap;
import app.concurrent.SdkInfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import bytes.ByteResource;
import checks.Checks;
import coding.Element;
import completion.Completer;
import completion.FutureListener;
import engine.ResourceHolder;
import future.FutureResult;
import imaging.ImageFrame;
import imaging.PipelineConfig;
import interaction.SwipeListener;
import interaction.TouchListenerHost;
import mapping.ValueTable;
import options.LoadOptions;
import results.FailedResult;
import results.Results;
import serial.Struct;
import serial.WriteException;
import transcode.Transcoder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rallalor.business.app.StringHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ValueDumper implements ImageBundle, TouchListenerHost, Transcoder, FutureListener {
	/**
	 * Role-specific payload, fixed per constructor: a StringBuilder for dumping, an ImageFrame, a
	 * Bitmap.CompressFormat, a LockedSparseArray, a SparseArray of states, a BottomSheetBehavior,
	 * a ConnectionResult, a String message or an Element array.
	 */
	public final Object target;
	/**
	 * Tab count for dump output, or otherwise the capture id, compress quality, map key, state-set
	 * resource id or code; unlike target it is not final.
	 */
	public int depth;

	/**
	 * Picks a message by mapping depth through ValueTable.ordinal and then
	 * PrivacyStateMap.ORDINALS; cases 1 to 8 share the same fixed leading text, cases 1 to 7 embed
	 * sdkInfo.getName(), case 9 is a short fixed text and any other value gives an empty string.
	 * The message becomes target, so the StringBuilder-based writers cannot be used on such an
	 * instance.
	 */
	public ValueDumper(int depth, SdkInfo sdkInfo) {
		super();
		this.depth = depth;
		String message;
		switch (PrivacyStateMap.ORDINALS[ValueTable.ordinal(depth)]) {
			// sdkInfo is dereferenced only in cases 1 to 7, so a null sdkInfo causes no error for
			// case 8, case 9 or the default.
			case 1: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u524d\u8bf7\u8bbe\u7f6e\u9690\u79c1\u6743\u653f\u7b56\u662f\u5426\u5f39\u7a97\u544a\u77e5\u7528\u6237";
				break;
			}
			case 2: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u524d\u8bf7\u786e\u4fdd\u9690\u79c1\u6743\u653f\u7b56\u5df2\u5f39\u7a97\u544a\u77e5\u7528\u6237";
				break;
			}
			case 3: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u524d\u8bf7\u786e\u4fdd\u8bbe\u7f6e\u9690\u79c1\u6743\u653f\u7b56\u662f\u5426\u5305\u542b\u9ad8\u5fb7\u5f00\u5e73\u9690\u79c1\u6743\u653f\u7b56";
				break;
			}
			case 4: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u524d\u8bf7\u786e\u4fdd\u9690\u79c1\u6743\u653f\u7b56\u5df2\u7ecf\u5305\u542b\u9ad8\u5fb7\u5f00\u5e73\u9690\u79c1\u6743\u653f\u7b56";
				break;
			}
			case 5: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u524d\u8bf7\u786e\u4fdd\u8bbe\u7f6e\u9690\u79c1\u6743\u653f\u7b56\u662f\u5426\u53d6\u5f97\u7528\u6237\u540c\u610f";
				break;
			}
			case 6: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u524d\u8bf7\u786e\u4fdd\u9690\u79c1\u6743\u653f\u7b56\u5df2\u53d6\u5f97\u7528\u6237\u540c\u610f";
				break;
			}
			case 7: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u4f7f\u7528" + sdkInfo.getName() + " SDK \u529f\u80fd\u4f7f\u7528\u524d\u8bf7\u786e\u4fdd\u5df2\u7ecf\u6b63\u786e\u8bbe\u7f6eapiKey\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u5728\u9ad8\u5fb7\u5f00\u653e\u5e73\u53f0\u5b98\u7f51\u4e2d\u641c\u7d22\u3010INVALID_USER_KEY\u3011\u76f8\u5173\u5185\u5bb9\u8fdb\u884c\u89e3\u51b3\u3002";
				break;
			}
			case 8: {
				message = "***\u786e\u4fdd\u8c03\u7528SDK\u4efb\u4f55\u63a5\u53e3\u524d\u5148\u8c03\u7528\u66f4\u65b0\u9690\u79c1\u5408\u89c4updatePrivacyShow\u3001updatePrivacyAgree\u4e24\u4e2a\u63a5\u53e3\u5e76\u4e14\u53c2\u6570\u503c\u90fd\u4e3atrue\uff0c\u82e5\u672a\u6b63\u786e\u8bbe\u7f6e\u6709\u5d29\u6e83\u98ce\u9669***\n\u53c2\u6570\u975e\u6cd5\uff0ccontext \u6216 sdkInfo\u4e3a\u7a7a";
				break;
			}
			case 9: {
				message = "\u8bbe\u7f6e\u9690\u79c1\u653f\u7b56\u6210\u529f";
				break;
			}
			default: {
				message = "";
				break;
			}
		}
		this.target = message;
	}

	/**
	 * The bundle holds exactly one capture, whose id is depth; e.g. built from a frame tagged 7,
	 * getCapture(7) wraps the frame with Results.of, while getCapture(3) returns a FailedResult
	 * with code 1 carrying an IllegalArgumentException instead of throwing it.
	 */
	@Override
	public FutureResult getCapture(int captureId) {
		if (captureId != this.depth) {
			IllegalArgumentException error = new IllegalArgumentException("Capture id does not exist in the bundle");
			return new FailedResult(1, error);
		}
		return Results.of((ImageFrame) this.target);
	}

	/**
	 * A one-element immutable list holding depth, the only id getCapture accepts.
	 */
	@Override
	public List<Integer> getCaptureIds() {
		return Collections.singletonList(this.depth);
	}

	/**
	 * Writes one indented line holding the character; the dumpers use it for the bracket, brace
	 * and parenthesis lines that open or close nested blocks at their own depth.
	 */
	public void writeChar(char value) {
		this.writeIndent(null);
		((StringBuilder) this.target).append(value).append('\n');
	}

	/**
	 * A non-null label precedes the value as "label: "; e.g. depth 1, label "n" and value 5 give a
	 * tab, then "n: 5" and a newline.
	 */
	public void writeInt(int value, String label) {
		this.writeIndent(label);
		((StringBuilder) this.target).append(value).append('\n');
	}

	/**
	 * Checks the runtime type in order: boxed scalars and strings print one indented line
	 * (Booleans as T or F), a Map goes to writeMap, a List is copied with toArray into writeArray,
	 * a Struct is wrapped in brace lines and dumps itself one level deeper, primitive and object
	 * arrays print a length-prefixed bracket block, and any other type throws WriteException.
	 */
	public void writeValue(Object value) {
		StringBuilder builder = (StringBuilder) this.target;
		if (value == null) {
			builder.append("null\n");
		} else if (value instanceof Byte) {
			byte byteValue = (Byte) value;
			this.writeIndent(null);
			((StringBuilder) this.target).append(byteValue).append('\n');
		} else if (value instanceof Boolean) {
			boolean booleanValue = (Boolean) value;
			this.writeIndent(null);
			builder.append(booleanValue ? 'T' : 'F').append('\n');
		} else if (value instanceof Short) {
			short shortValue = (Short) value;
			this.writeIndent(null);
			((StringBuilder) this.target).append(shortValue).append('\n');
		} else if (value instanceof Integer) {
			this.writeInt((Integer) value, null);
		} else if (value instanceof Long) {
			long longValue = (Long) value;
			this.writeIndent(null);
			((StringBuilder) this.target).append(longValue).append('\n');
		} else if (value instanceof Float) {
			float floatValue = (Float) value;
			this.writeIndent(null);
			((StringBuilder) this.target).append(floatValue).append('\n');
		} else if (value instanceof Double) {
			double doubleValue = (Double) value;
			this.writeIndent(null);
			((StringBuilder) this.target).append(doubleValue).append('\n');
		} else if (value instanceof String) {
			this.writeString((String) value, null);
		} else if (value instanceof Map) {
			this.writeMap(null, (Map) value);
		} else if (value instanceof List) {
			this.writeArray(((List) value).toArray());
		} else {
			// Local copy of depth; incrementing it for a Struct leaves the field unchanged, so the
			// closing brace lines up with the opening one.
			int depth = this.depth;
			if (value instanceof Struct) {
				Struct struct = (Struct) value;
				this.writeChar('{');
				depth++;
				struct.dumpTo(depth, builder);
				this.writeChar('}');
			} else if (value instanceof byte[]) {
				this.writeBytes(null, (byte[]) value);
			} else if (value instanceof boolean[]) {
				boolean[] flags = (boolean[]) value;
				this.writeIndent(null);
				// Empty arrays stay on one line, e.g. "0, []"; non-empty ones print "n, ["
				// followed by the elements at depth+1 and a closing "]" line at this depth.
				if (flags.length == 0) {
					builder.append(flags.length).append(", []\n");
				} else {
					// StringBuilder.append returns the same builder, so the child dumper writes
					// into this dumper's buffer, just one tab deeper.
					ValueDumper nested = new ValueDumper(depth + 1, builder.append(flags.length).append(", [\n"));
					for (boolean flag : flags) {
						nested.writeValue(flag);
					}
					this.writeChar(']');
				}
			} else if (value instanceof short[]) {
				short[] shorts = (short[]) value;
				this.writeIndent(null);
				if (shorts.length == 0) {
					builder.append(shorts.length).append(", []\n");
				} else {
					StringBuilder nestedBuilder = builder.append(shorts.length).append(", [\n");
					ValueDumper nested = new ValueDumper(depth + 1, nestedBuilder);
					for (short item : shorts) {
						nested.writeIndent(null);
						((StringBuilder) nested.target).append(item).append('\n');
					}
					this.writeChar(']');
				}
			} else if (value instanceof int[]) {
				int[] ints = (int[]) value;
				this.writeIndent(null);
				if (ints.length == 0) {
					builder.append(ints.length).append(", []\n");
				} else {
					StringBuilder nestedBuilder = builder.append(ints.length).append(", [\n");
					ValueDumper nested = new ValueDumper(depth + 1, nestedBuilder);
					for (int item : ints) {
						nested.writeInt(item, null);
					}
					this.writeChar(']');
				}
			} else if (value instanceof long[]) {
				long[] longs = (long[]) value;
				this.writeIndent(null);
				if (longs.length == 0) {
					builder.append(longs.length).append(", []\n");
				} else {
					StringBuilder nestedBuilder = builder.append(longs.length).append(", [\n");
					ValueDumper nested = new ValueDumper(depth + 1, nestedBuilder);
					for (long item : longs) {
						nested.writeIndent(null);
						((StringBuilder) nested.target).append(item).append('\n');
					}
					this.writeChar(']');
				}
			} else if (value instanceof float[]) {
				float[] floats = (float[]) value;
				this.writeIndent(null);
				if (floats.length == 0) {
					builder.append(floats.length).append(", []\n");
				} else {
					StringBuilder nestedBuilder = builder.append(floats.length).append(", [\n");
					ValueDumper nested = new ValueDumper(depth + 1, nestedBuilder);
					for (float item : floats) {
						nested.writeIndent(null);
						((StringBuilder) nested.target).append(item).append('\n');
					}
					this.writeChar(']');
				}
			} else if (value instanceof double[]) {
				double[] doubles = (double[]) value;
				this.writeIndent(null);
				if (doubles.length == 0) {
					builder.append(doubles.length).append(", []\n");
				} else {
					StringBuilder nestedBuilder = builder.append(doubles.length).append(", [\n");
					ValueDumper nested = new ValueDumper(depth + 1, nestedBuilder);
					for (double item : doubles) {
						nested.writeIndent(null);
						((StringBuilder) nested.target).append(item).append('\n');
					}
					this.writeChar(']');
				}
			} else {
				// Anything else that is not an object array is rejected with WriteException.
				if (!(value instanceof Object[])) {
					throw new WriteException("write object error: unsupport type.");
				}
				// Each element goes back through writeValue, so nested arrays, lists and maps
				// inside an object array indent one more level per nesting.
				this.writeArray((Object[]) value);
			}
		}
	}

	/**
	 * Compresses the bitmap held by resource with target as the format and depth as the quality
	 * (Bitmap.compress takes 0 to 100), so an instance from the no-argument constructor yields
	 * JPEG at 100. The bytes are copied out of the stream with toByteArray, and the input holder
	 * is recycled here, so it is consumed by this call.
	 */
	@Override
	public ResourceHolder transcode(ResourceHolder resource, LoadOptions options) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.target, this.depth, stream);
		resource.recycle();
		return new ByteResource(stream.toByteArray());
	}

	/**
	 * Emits depth tab characters and then "label: " when a label is given; the writers call it
	 * before their value, so the nesting level shows only through leading tabs.
	 */
	public void writeIndent(String label) {
		StringBuilder builder = (StringBuilder) this.target;
		for (int i = 0; i < this.depth; i++) {
			builder.append('\t');
		}
		if (label != null) {
			builder.append(label).append(": ");
		}
	}

	/**
	 * Stores the completer under key depth while holding the array's lock, so the put does not
	 * race other code synchronizing on that lock; SparseArray.put replaces any completer already
	 * at that key. The return value comes from StringHelper.appendAndClose applied to
	 * "getImageProxy(id: ", depth and ")".
	 */
	@Override
	public Object register(Completer completer) {
		synchronized (((LockedSparseArray) this.target).lock) {
			((SparseArray) ((LockedSparseArray) this.target).items).put(this.depth, completer);
		}
		return StringHelper.appendAndClose(new StringBuilder("getImageProxy(id: "), this.depth, ")");
	}

	/**
	 * A null string is written as the word null after the indent and optional label.
	 */
	public void writeString(String value, String label) {
		this.writeIndent(label);
		StringBuilder builder = (StringBuilder) this.target;
		if (value == null) {
			builder.append("null\n");
		} else {
			builder.append(value).append('\n');
		}
	}

	/**
	 * Each entry becomes a "(" line at depth+1, key and value lines at depth+2 and a ")" line;
	 * e.g. at depth 0, writeMap("m", {a=1}) yields "m: 1, {", a tab and "(", two tabs and "a", two
	 * tabs and "1", a tab and ")", then "}". Entries follow the map's own entrySet order.
	 */
	public void writeMap(String label, Map map) {
		this.writeIndent(label);
		StringBuilder builder = (StringBuilder) this.target;
		if (map == null) {
			builder.append("null\n");
		} else if (map.isEmpty()) {
			builder.append(map.size()).append(", {}\n");
		} else {
			builder.append(map.size());
			builder.append(", {\n");
			int depth = this.depth;
			// Both helper dumpers share builder and are created once, then reused for every entry.
			ValueDumper entryDumper = new ValueDumper(depth + 1, builder);
			ValueDumper itemDumper = new ValueDumper(depth + 2, builder);
			for (Object item : map.entrySet()) {
				Map.Entry entry = (Map.Entry) item;
				entryDumper.writeChar('(');
				itemDumper.writeValue(entry.getKey());
				itemDumper.writeValue(entry.getValue());
				entryDumper.writeChar(')');
			}
			this.writeChar('}');
		}
	}

	/**
	 * Uses the same length-prefixed bracket layout as the primitive array branches of writeValue;
	 * each byte prints as a signed decimal, e.g. (byte) 0xFF prints -1.
	 */
	public void writeBytes(String label, byte[] bytes) {
		this.writeIndent(label);
		StringBuilder builder = (StringBuilder) this.target;
		if (bytes == null) {
			builder.append("null\n");
		} else if (bytes.length == 0) {
			builder.append(bytes.length).append(", []\n");
		} else {
			StringBuilder nestedBuilder = builder.append(bytes.length).append(", [\n");
			ValueDumper nested = new ValueDumper(this.depth + 1, nestedBuilder);
			for (byte item : bytes) {
				nested.writeIndent(null);
				((StringBuilder) nested.target).append(item).append('\n');
			}
			this.writeChar(']');
		}
	}

	/**
	 * Null and empty arrays stay on one line; otherwise each element goes through writeValue at
	 * depth+1, so mixed element types keep their own formats.
	 */
	public void writeArray(Object[] items) {
		this.writeIndent(null);
		StringBuilder builder = (StringBuilder) this.target;
		if (items == null) {
			builder.append("null\n");
		} else if (items.length == 0) {
			builder.append(items.length).append(", []\n");
		} else {
			StringBuilder nestedBuilder = builder.append(items.length).append(", [\n");
			ValueDumper nested = new ValueDumper(this.depth + 1, nestedBuilder);
			for (Object item : items) {
				nested.writeValue(item);
			}
			this.writeChar(']');
		}
	}

	// Constraint id of the first variant of the state matching (-1, -1), or the state's own constraint id.
	public int findConstraintMatch(int id) {
		int noMatch = -1;
		// Both arguments passed to each variant's a method are -1f, so the choice never depends on
		// a measured size.
		float size = -1f;
		SparseArray states = (SparseArray) this.target;
		int match = 0;
		// For id -1 the state stored at index 0 is used, and if no variant's a returns true the
		// result is -1, not the state's c field.
		if (-1 == id) {
			androidx.constraintlayout.widget.v_2 state;
			if (id == -1) {
				state = (androidx.constraintlayout.widget.v_2) states.valueAt(0);
			} else {
				state = (androidx.constraintlayout.widget.v_2) states.get(-1);
			}
			if (state != null) {
				while (true) {
					ArrayList variants = state.b;
					if (match >= variants.size()) {
						match = -1;
						break;
					}
					if (((androidx.constraintlayout.widget.w_2) variants.get(match)).a(size, size)) {
						break;
					}
					match++;
				}
				if (-1 == match) {
					return noMatch;
				}
				return match == -1 ? state.c : ((androidx.constraintlayout.widget.w_2) state.b.get(match)).e;
			}
		} else {
			// For any other id, an unknown id returns -1, and a state with no variant whose a
			// returns true falls back to its c field; e.g. if only the second variant's a returns
			// true, that variant's e is returned.
			androidx.constraintlayout.widget.v_2 state = (androidx.constraintlayout.widget.v_2) states.get(id);
			if (state != null) {
				while (true) {
					ArrayList variants = state.b;
					if (match >= variants.size()) {
						match = -1;
						break;
					}
					if (((androidx.constraintlayout.widget.w_2) variants.get(match)).a(size, size)) {
						break;
					}
					match++;
				}
				return match == -1 ? state.c : ((androidx.constraintlayout.widget.w_2) state.b.get(match)).e;
			}
		}
		return noMatch;
	}

	/**
	 * Passes depth to the behavior's K method and returns true in every case; view and arguments
	 * are not read.
	 */
	@Override
	public final boolean perform(View view, SwipeListener arguments) {
		((BottomSheetBehavior) this.target).K(this.depth);
		return true;
	}

	/**
	 * Child dumpers are built with this constructor: target is kept as the same reference, so a
	 * child writes into its parent's buffer.
	 */
	public ValueDumper(int depth, Object target) {
		super();
		this.target = target;
		this.depth = depth;
	}

	public ValueDumper(int depth, Element element) {
		super();
		this.depth = depth;
		this.target = new Element[]{element};
	}

	/**
	 * Keeps the connection result as target and the code in depth, after passing the result to
	 * Checks.notNull.
	 */
	public ValueDumper(ConnectionResult result, int code) {
		super();
		Checks.notNull(result);
		this.target = result;
		this.depth = code;
	}

	/**
	 * Transcoder defaults used by transcode: JPEG format at quality 100.
	 */
	public ValueDumper() {
		super();
		this.target = Bitmap.CompressFormat.JPEG;
		this.depth = 100;
	}

	/**
	 * Takes the capture id from the frame's tag bundle under tagKey and keeps the frame as the
	 * single capture; a missing info or missing tag throws IllegalArgumentException, so a
	 * constructed bundle always has an id.
	 */
	public ValueDumper(ImageFrame frame, String tagKey) {
		super();
		PipelineConfig info = frame.getInfo();
		if (info == null) {
			throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
		}
		Integer tag = (Integer) info.getTagBundle().tags.get(tagKey);
		if (tag == null) {
			throw new IllegalArgumentException("ImageProxy has no associated tag");
		}
		this.depth = tag;
		this.target = frame;
	}

	/**
	 * Builds a state set from XML: depth starts at -1 and is replaced by the resource id at
	 * attribute index 0 when present, then each State tag is stored in a SparseArray under its a
	 * field and each Variant is appended to the most recent State.
	 */
	public ValueDumper(Context context, XmlResourceParser parser) {
		super();
		this.depth = -1;
		this.target = new SparseArray<>();
		TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser),
				androidx.constraintlayout.widget.s_2.C);
		int indexCount = attributes.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int index = attributes.getIndex(i);
			if (index == 0) {
				this.depth = attributes.getResourceId(index, this.depth);
			}
		}
		// The typed array is recycled once the root attributes are read; parsing then continues on
		// the same parser.
		attributes.recycle();
		try {
			int eventType = parser.getEventType();
			androidx.constraintlayout.widget.v_2 currentState = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					switch (parser.getName()) {
						case "State": {
							currentState = new androidx.constraintlayout.widget.v_2(context, parser);
							((SparseArray) this.target).put(currentState.a, currentState);
							break;
						}
						case "Variant": {
							androidx.constraintlayout.widget.w_2 variant = new androidx.constraintlayout.widget.w_2(context,
									parser);
							// Variants seen before any State are parsed and then dropped.
							if (currentState != null) {
								currentState.b.add(variant);
							}
							break;
						}
						default:
							break;
					}
				} else if (eventType == XmlPullParser.END_TAG && "StateSet".equals(parser.getName())) {
					// Stops at the closing StateSet tag, leaving the parser on that tag; without
					// this the loop would run on to END_DOCUMENT.
					return;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException | IOException e) {
			// a malformed state set is left as parsed so far
		}
	}

	public ValueDumper(Element first, Element second) {
		super();
		this.depth = 62;
		this.target = new Element[]{first, second};
	}

	/**
	 * Keeps the varargs array itself as target, so when a caller passes an existing array, later
	 * changes to it show through.
	 */
	public ValueDumper(int depth, Element... elements) {
		super();
		this.depth = depth;
		this.target = elements;
	}
}
