/*
 * Turns a Parcel back into an object whose type is fixed once by the kind given at construction,
 * so one instance only ever yields one type. Kinds 0 through 28 each map to one type, every other
 * value falls through to ConnectionResult, and newArray maps the same kinds to arrays of those
 * types. Some kinds hand the whole parcel to the target type's own constructor. Others read values
 * positionally in a fixed order. The rest walk a headered object whose end offset comes from
 * ParcelFieldReader.readObjectHeader, send each field header to a typed ParcelFieldReader read,
 * and pass unknown fields to skipField. All reads share one cursor, so for each kind the read
 * order here must match the order in which the data was written.
 */
package app.parcel

import app.image.ParcelFieldReader

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import com.amap.api.fence.DistrictItem
import com.amap.api.fence.GeoFence
import com.amap.api.fence.PoiItem
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.DPoint
import com.amap.api.location.b_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.cast.ApplicationMetadata
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.NotificationAction
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.cast.framework.zzj
import com.google.android.gms.cast.framework.zzl
import com.google.android.gms.cast.internal.zza
import com.google.android.gms.cast.internal.zzab
import com.google.android.gms.cast.internal.zzz
import com.google.android.gms.cast.zzav
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.images.WebImage
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.yalantis.ucrop.model.AspectRatio

import java.util.ArrayList
import java.util.HashMap

import receiver.CallbackProxy
import receiver.ResultCallback
import receiver.ResultCodes

import tables.ValueTable

/**
 * Parcelable creator that builds the object type selected by [kind].
 */
class ParcelCreator(val kind:Int) : Parcelable.Creator<Any> {

    /**
     * Picks the decoding branch from kind and returns the built object. Every branch starts at the
     * parcel's current position and leaves the cursor just after the data it consumed, which
     * matters when this object sits inside a larger parcel. Nothing here catches exceptions, so
     * anything thrown by a read reaches the caller.
     */
    override fun createFromParcel(source: Parcel): Any {

        // Kinds 0 to 28 are listed explicitly. Any other value, including negatives, reaches the
        // final else branch and decodes a ConnectionResult.
        return when(kind){
            // ParcelImpl reads its own layout from the parcel, so this branch adds no ordering
            // rule of its own.
            0 -> ParcelImpl(source)
            1 -> {
                // The base Location fields come first and are read by the platform creator. The
                // extra values below follow right after them, so reordering either part shifts
                // every later read.
                val location = Location.CREATOR.createFromParcel(source)

                // The AMapLocation is built from the decoded Location. Its remaining members are
                // then assigned one by one in the exact stream order.
                val aMapLocation = AMapLocation(location)
                aMapLocation.e = source.readString()
                aMapLocation.f = source.readString()
                aMapLocation.y = source.readString()
                aMapLocation.D = source.readString()
                aMapLocation.b = source.readString()
                aMapLocation.d = source.readString()
                aMapLocation.h = source.readString()
                aMapLocation.c = source.readString()
                aMapLocation.m = source.readInt()
                aMapLocation.n = source.readString()
                aMapLocation.E = source.readString()
                // Booleans in this layout travel as ints. Any nonzero value, such as 2, becomes
                // true, and only 0 becomes false.
                aMapLocation.C = source.readInt() != 0
                aMapLocation.l = source.readInt() != 0
                // Doubles and ints are mixed in among the strings here. A reader that skipped or
                // swapped one of them would misalign every value after it.
                aMapLocation.q = source.readDouble()
                aMapLocation.o = source.readString()
                aMapLocation.p = source.readInt()
                aMapLocation.r = source.readDouble()
                aMapLocation.A = source.readInt() != 0
                aMapLocation.k = source.readString()
                aMapLocation.g = source.readString()
                aMapLocation.a = source.readString()
                aMapLocation.i = source.readString()
                aMapLocation.x = source.readInt()
                aMapLocation.z = source.readInt()
                aMapLocation.j = source.readString()
                aMapLocation.B = source.readString()
                aMapLocation.G = source.readString()
                aMapLocation.H = source.readInt()
                aMapLocation.I = source.readInt()
                // This return leaves createFromParcel directly with the filled object. That is the
                // same value the enclosing return would yield for this branch.
                return aMapLocation
            }

            2 -> {
                // Each member first gets a default, and most are then overwritten from the parcel.
                // r and s are never read and keep these defaults. h, x and y can fall back to a
                // default when the stream stores -1 for them.
                AMapLocationClientOption(0).apply {
                    a = 2000L
                    b = 30000L
                    c = false
                    d = true
                    e = true
                    f = true
                    g = true
                    // defaultMode is held in a local so the same constant serves both as the
                    // initial h and as the fallback when the stream stores -1.
                    val defaultMode = b_2.Hight_Accuracy
                    h = defaultMode
                    i = false
                    j = false
                    k = true
                    l = true
                    m = false
                    n = false
                    o = true
                    p = 30000L
                    q = 30000L
                    x = 1
                    r = 1500
                    s = 21600000
                    t_3 = false
                    u = true
                    v = true
                    w = 0.0f
                    y = 0
                    // From here on the stream is positional: two longs, then single bytes read as
                    // flags, where any nonzero byte means true.
                    a = source.readLong()
                    b = source.readLong()
                    c = source.readByte().toInt() != 0
                    d = source.readByte().toInt() != 0
                    e = source.readByte().toInt() != 0
                    f = source.readByte().toInt() != 0
                    g = source.readByte().toInt() != 0
                    val readInt = source.readInt()
                    // -1 keeps defaultMode. Any other int is used directly as an index into
                    // b_2.values(), so 0 picks the first constant and an index past the end throws
                    // ArrayIndexOutOfBoundsException.
                    h = if (readInt != -1) b_2.values()[readInt] else defaultMode
                    i = source.readByte().toInt() != 0
                    j = source.readByte().toInt() != 0
                    // In the stream, t_3, u and v come before k through o, which differs from the
                    // order in which defaults were set above. The writer has to use this same
                    // order.
                    t_3 = source.readByte().toInt() != 0
                    u = source.readByte().toInt() != 0
                    v = source.readByte().toInt() != 0
                    k = source.readByte().toInt() != 0
                    l = source.readByte().toInt() != 0
                    m = source.readByte().toInt() != 0
                    n = source.readByte().toInt() != 0
                    o = source.readByte().toInt() != 0
                    p = source.readLong()
                    val readInt1 = source.readInt()
                    // A is assigned through the class name, not the instance, so decoding this
                    // kind changes it for every AMapLocationClientOption, not only the one built
                    // here. -1 gives 1, and any other value indexes the table returned by
                    // ValueTable.constants(2).
                    AMapLocationClientOption.A = if (readInt1 == -1) 1 else ValueTable.constants(2)[readInt1]
                    val readInt2 = source.readInt()
                    // x and y both index ValueTable.constants(3), with -1 mapped to 1 for x and to
                    // 0 for y. The float w sits between their two ints in the stream.
                    x = if (readInt2 == -1) 1 else ValueTable.constants(3)[readInt2]
                    w = source.readFloat()
                    val readInt3 = source.readInt()
                    y = if (readInt3 == -1) 0 else ValueTable.constants(3)[readInt3]
                    // z is also set through the class name, so it is shared like A. The long q
                    // that follows is the last value of this kind's data.
                    AMapLocationClientOption.z = source.readByte().toInt() != 0
                    q = source.readLong()
                }
            }

            3 -> {
                // Both coordinates are reset to 0.0 and then replaced by two doubles, read as a
                // then b.
                DPoint().apply {
                    a = 0.0
                    b = 0.0
                    a = source.readDouble()
                    b = source.readDouble()
                }
            }

            4 -> {
                // The locals start at null or false, so any field missing from the stream reaches
                // the constructor with that value.
                var str1: String? = null
                var str2: String? = null
                var iBinder: IBinder? = null
                var notificationOptions: NotificationOptions? = null
                var flag6 = false
                var flag7 = false
                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // Each branch consumes exactly one field's data. Field numbers not listed go
                    // to skipField, so they do not stop decoding. If a field number appears twice,
                    // the value read last wins.
                    when (header.toChar()) {
                        '\u0002' -> str1 = ParcelFieldReader.readString(source, header)
                        '\u0003' -> str2 = ParcelFieldReader.readString(source, header)
                        '\u0004' -> iBinder = ParcelFieldReader.readBinder(source, header)
                        '\u0005' -> notificationOptions = ParcelFieldReader.readParcelable(source, header, NotificationOptions.CREATOR) as NotificationOptions?
                        '\u0006' -> flag6 = ParcelFieldReader.readBoolean(source, header)
                        '\u0007' -> flag7 = ParcelFieldReader.readBoolean(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                // checkEnd receives the same end offset once the loop stops, before the
                // constructor runs. The loop itself stops as soon as the cursor reaches or passes
                // end.
                ParcelFieldReader.checkEnd(source, end)
                // The arguments follow field numbers 2 to 7. A field 1, if present, is passed over
                // by the else branch.
                CastMediaOptions(str1, str2, iBinder, notificationOptions, flag6, flag7)
            }

            5 -> {
                // Fields 6 to 32 are ints named after their field numbers, so field17 holds field
                // 17. Each stays 0 when its field is absent.
                var field6 = 0
                var field7 = 0
                var field8 = 0
                var field9 = 0
                var field10 = 0
                var field11 = 0
                var field12 = 0
                var field13 = 0
                var field14 = 0
                var field15 = 0
                var field16 = 0
                var field17 = 0
                var field18 = 0
                var field19 = 0
                var field20 = 0
                var field21 = 0
                var field22 = 0
                var field23 = 0
                var field24 = 0
                var field25 = 0
                var field26 = 0
                var field27 = 0
                var field28 = 0
                var field29 = 0
                var field30 = 0
                var field31 = 0
                var field32 = 0
                var field4 = 0L
                var str: String? = null
                var iBinder2: IBinder? = null
                var flag34 = false
                var flag35 = false
                var strings: ArrayList<String>? = null
                var ints: IntArray? = null

                // Field numbers above 31 show up as printable characters: ' ' is 32, '!' is 33 for
                // the binder, and '"' and '#' are 34 and 35 for the two flags.
                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> strings = ParcelFieldReader.readStringList(source, header)
                        '\u0003' -> ints = ParcelFieldReader.readIntArray(source, header)
                        '\u0004' -> field4 = ParcelFieldReader.readLong(source, header)
                        '\u0005' -> str = ParcelFieldReader.readString(source, header)
                        '\u0006' -> field6 = ParcelFieldReader.readInt(source, header)
                        '\u0007' -> field7 = ParcelFieldReader.readInt(source, header)
                        '\b' -> field8 = ParcelFieldReader.readInt(source, header)
                        '\t' -> field9 = ParcelFieldReader.readInt(source, header)
                        '\n' -> field10 = ParcelFieldReader.readInt(source, header)
                        '\u000b' -> field11 = ParcelFieldReader.readInt(source, header)
                        '\u000c' -> field12 = ParcelFieldReader.readInt(source, header)
                        '\r' -> field13 = ParcelFieldReader.readInt(source, header)
                        '\u000e' -> field14 = ParcelFieldReader.readInt(source, header)
                        '\u000f' -> field15 = ParcelFieldReader.readInt(source, header)
                        '\u0010' -> field16 = ParcelFieldReader.readInt(source, header)
                        '\u0011' -> field17 = ParcelFieldReader.readInt(source, header)
                        '\u0012' -> field18 = ParcelFieldReader.readInt(source, header)
                        '\u0013' -> field19 = ParcelFieldReader.readInt(source, header)
                        '\u0014' -> field20 = ParcelFieldReader.readInt(source, header)
                        '\u0015' -> field21 = ParcelFieldReader.readInt(source, header)
                        '\u0016' -> field22 = ParcelFieldReader.readInt(source, header)
                        '\u0017' -> field23 = ParcelFieldReader.readInt(source, header)
                        '\u0018' -> field24 = ParcelFieldReader.readInt(source, header)
                        '\u0019' -> field25 = ParcelFieldReader.readInt(source, header)
                        '\u001a' -> field26 = ParcelFieldReader.readInt(source, header)
                        '\u001b' -> field27 = ParcelFieldReader.readInt(source, header)
                        '\u001c' -> field28 = ParcelFieldReader.readInt(source, header)
                        '\u001d' -> field29 = ParcelFieldReader.readInt(source, header)
                        '\u001e' -> field30 = ParcelFieldReader.readInt(source, header)
                        '\u001f' -> field31 = ParcelFieldReader.readInt(source, header)
                        ' ' -> field32 = ParcelFieldReader.readInt(source, header)
                        '!' -> iBinder2 = ParcelFieldReader.readBinder(source, header)
                        '"' -> flag34 = ParcelFieldReader.readBoolean(source, header)
                        '#' -> flag35 = ParcelFieldReader.readBoolean(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // The constructor takes all 34 values in field-number order, 2 through 35. Adding
                // a field means adding both a branch and an argument in the matching position.
                NotificationOptions(strings, ints, field4, str, field6, field7, field8, field9, field10, field11,
                        field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22,
                        field23, field24, field25, field26, field27, field28, field29, field30, field31, field32,
                        iBinder2, flag34, flag35)
            }

            6 -> {
               // Three int fields, numbers 2 to 4, each defaulting to 0 when absent, are passed to
               // ImageHints in field order.
               var field2 = 0
                var field3 = 0
                var field4 = 0
                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition()<end){
                    val header = source.readInt()
                    val c = header.toChar()

                    when(c){
                        '\u0002' -> field2 = ParcelFieldReader.readInt(source,header)
                        '\u0003' -> field3 = ParcelFieldReader.readInt(source,header)
                        '\u0004' -> field4 = ParcelFieldReader.readInt(source,header)
                        else -> ParcelFieldReader.skipField(source,header)
                    }
                }
                ParcelFieldReader.checkEnd(source,end)
                ImageHints(field2,field3,field4)
            }

            7 -> {
                var str: String? = null
                var str1: String? = null
                var field3 = 0

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition()<end){
                    val header = source.readInt()
                    val c = header.toChar()

                    when(c){
                        '\u0002' -> str = ParcelFieldReader.readString(source,header)
                        '\u0003' -> field3 = ParcelFieldReader.readInt(source,header)
                        '\u0004' -> str1 = ParcelFieldReader.readString(source,header)
                        else -> ParcelFieldReader.skipField(source,header)
                    }
                }
                ParcelFieldReader.checkEnd(source,end)
                // The constructor takes the string of field 2, then the int of field 3, then the
                // string of field 4. The local names str and str1 do not follow that numbering.
                NotificationAction(str,field3,str1)
            }

            8 -> {
                var str: String? = null
                var field1 = 0

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    val c = header.toChar()

                    when (c) {
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source, header)
                        '\u0002' -> str = ParcelFieldReader.readString(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // Field 1 is the int and field 2 the string, so a parcel with neither field yields
                // Scope(0, null).
                Scope(field1,str)
            }

            9 -> {
                var pendingIntent: PendingIntent? = null
                var connectionResult: ConnectionResult? = null
                var field1 = 0
                var str: String? = null

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition()<end){
                    val header = source.readInt()
                    val c = header.toChar()

                    // Nested parcelables are decoded through the CREATOR passed to readParcelable.
                    // The casts are to nullable types, so an absent field leaves null.
                    when(c){
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source,header)
                        '\u0002' -> str = ParcelFieldReader.readString(source,header)
                        '\u0003' -> pendingIntent = ParcelFieldReader.readParcelable(source,header,PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> connectionResult = ParcelFieldReader.readParcelable(source,header,ConnectionResult.CREATOR) as ConnectionResult?
                        else -> ParcelFieldReader.skipField(source,header)
                    }
                }
                ParcelFieldReader.checkEnd(source,end)
                // Status receives the values in field order: int, string, PendingIntent,
                // ConnectionResult.
                Status(field1,str,pendingIntent,connectionResult)
            }

            10 -> {
                var url: Uri? = null
                var field4 = 0
                var field3 = 0
                var field1 = 0

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition()<end){
                    val header = source.readInt()
                    val c = header.toChar()

                    when(c){
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source,header)
                        '\u0002' -> url = ParcelFieldReader.readParcelable(source, header, Uri.CREATOR) as Uri?
                        '\u0003' -> field3 = ParcelFieldReader.readInt(source,header)
                        '\u0004' -> field4 = ParcelFieldReader.readInt(source,header)
                        else -> ParcelFieldReader.skipField(source,header)
                    }
                }
                ParcelFieldReader.checkEnd(source,end)
                // WebImage gets field 1, then the Uri from field 2, then fields 3 and 4. The
                // locals are declared in another order, but the call keeps field order.
                WebImage(field1,url,field3,field4)
            }

            11 -> {
                // Positional layout: a count, then the keys as an int array, then the values as a
                // boolean array. Because the arrays are preallocated, Parcel checks the stored
                // lengths against this count and throws on a mismatch instead of reading
                // partially.
                val size = source.readInt()
                val sparseBooleanArray = ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)

                source.readIntArray(keys)
                source.readBooleanArray(values)

                // Pairs are inserted by index. For example, keys [3, 7] with values [true, false]
                // give 3 to true and 7 to false. A repeated key keeps the later value because put
                // replaces.
                for (i in 0 until size) {
                    sparseBooleanArray.put(keys[i], values[i])
                }
                sparseBooleanArray
            }

            12 -> {
                // Same layout as kind 11, except the values are read as a second int array.
                val size = source.readInt()
                val sparseArray = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)

                source.readIntArray(keys)
                source.readIntArray(values)

                for (i in 0 until size) {
                    sparseArray.put(keys[i], values[i])
                }
                sparseArray
            }

            13 -> {
                val resultReceiver = ResultReceiver()
                // A null binder leaves callback null, and the receiver is returned with no
                // callback.
                val strongBinder = source.readStrongBinder()
                // Read only for the class initialization it triggers
                val code = ResultCodes.CODE
                var callback: ResultCallback? = null
                if (strongBinder != null) {
                    // queryLocalInterface returns the object itself when it lives in this process
                    // and was registered under ResultCallback.DESCRIPTOR. In that case it is used
                    // directly, with no proxy.
                    val localInterface: IInterface? = strongBinder.queryLocalInterface(ResultCallback.DESCRIPTOR)
                    if (localInterface != null && localInterface is ResultCallback) {
                        callback = localInterface
                    } else {
                        // In every other case the raw binder is wrapped in CallbackProxy, so calls
                        // go through the binder rather than a local object.
                        val proxy = CallbackProxy()
                        callback = proxy
                        proxy.binder = strongBinder
                    }
                }
                // a is assigned once, after the branch, so all three outcomes reach the receiver
                // the same way: a local callback, a proxy, or null.
                resultReceiver.a = callback
                resultReceiver
            }

            14 -> {
                // The local names do not match field numbers: str7 holds field 3, and str1 to str6
                // hold fields 4, 5, 7, 9, 11 and 12.
                var uri: Uri? = null
                var str: String? = null
                var str1: String? = null
                var str2: String? = null
                var str3: String? = null
                var str4: String? = null
                var scopes: ArrayList<Scope>? = null
                var str5: String? = null
                var str6: String? = null
                var str7: String? = null
                var field1 = 0
                var field8 = 0L
                val end = ParcelFieldReader.readObjectHeader(source)

                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source, header)
                        '\u0002' -> str = ParcelFieldReader.readString(source, header)
                        '\u0003' -> str7 = ParcelFieldReader.readString(source, header)
                        '\u0004' -> str1 = ParcelFieldReader.readString(source, header)
                        '\u0005' -> str2 = ParcelFieldReader.readString(source, header)
                        '\u0006' -> uri = ParcelFieldReader.readParcelable(source, header, Uri.CREATOR) as Uri?
                        '\u0007' -> str3 = ParcelFieldReader.readString(source, header)
                        '\b' -> field8 = ParcelFieldReader.readLong(source, header)
                        '\t' -> str4 = ParcelFieldReader.readString(source, header)
                        '\n' -> scopes = ParcelFieldReader.readTypedList(source, header, Scope.CREATOR)
                        '\u000b' -> str5 = ParcelFieldReader.readString(source, header)
                        '\u000c' -> str6 = ParcelFieldReader.readString(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // The arguments are passed in field order 1 through 12, which is why str7 sits
                // third.
                GoogleSignInAccount(field1,str,str7,str1,str2,uri,str3,field8,str4,scopes,str5,str6)
            }

            15 -> {
                var scopes: ArrayList<Scope>? = null
                var account: Account? = null
                var str: String? = null
                var str1: String? = null
                var extensions: ArrayList<GoogleSignInOptionsExtensionParcelable>? = null
                var str2: String? = null
                var field1 = 0
                var flag4 = false
                var flag5 = false
                var flag6 = false
                val end = ParcelFieldReader.readObjectHeader(source)

                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source, header)
                        '\u0002' -> scopes = ParcelFieldReader.readTypedList(source, header, Scope.CREATOR)
                        '\u0003' -> account = ParcelFieldReader.readParcelable(source, header, Account.CREATOR) as Account?
                        '\u0004' -> flag4 = ParcelFieldReader.readBoolean(source, header)
                        '\u0005' -> flag5 = ParcelFieldReader.readBoolean(source, header)
                        '\u0006' -> flag6 = ParcelFieldReader.readBoolean(source, header)
                        '\u0007' -> str = ParcelFieldReader.readString(source, header)
                        '\b' -> str1 = ParcelFieldReader.readString(source, header)
                        '\t' -> extensions = ParcelFieldReader.readTypedList(source, header, GoogleSignInOptionsExtensionParcelable.CREATOR)
                        '\n' -> str2 = ParcelFieldReader.readString(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // Read only for the class initialization it triggers
                val creator = GoogleSignInOptions.CREATOR
                // Extensions are keyed by their b member, so two extensions with the same b keep
                // only the later one. A missing list gives an empty map rather than null.
                val hashMap = HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
                if (extensions != null) {
                    for (p in extensions) {
                        hashMap[p.b] = p
                    }
                }
                // The arguments keep field order 1 to 10, with the map standing in for the list of
                // field 9.
                GoogleSignInOptions(field1, scopes, account, flag4, flag5, flag6, str, str1, hashMap, str2)
            }

            16 -> {
                // a starts as an empty string but is then replaced by readString, which can return
                // null. The DPoint list is read last as a typed list.
                DistrictItem().apply {
                    a = ""
                    b = null
                    c = null
                    d = null

                    a = source.readString()
                    b = source.readString()
                    c = source.readString()
                    d = source.createTypedArrayList(DPoint.CREATOR)
                }
            }

            17 -> {

                // Defaults are assigned first, and every member except h is then overwritten in
                // stream order. Widths matter here: j and p are read as longs, and i, l and m as
                // floats.
                GeoFence().apply {
                    this.d = null
                    this.e = 0
                    this.f = null
                    this.g = null
                    this.i = 0f
                    this.j = -1
                    k = 1
                    l = 0.0f
                    m = 0.0f
                    n = null
                    o = 0
                    p = -1
                    q = true
                    r = null

                    a = source.readString()
                    b = source.readString()
                    c = source.readString()
                    // Each nested parcelable is read with the class loader of its expected type,
                    // and the class name stored in the parcel decides what is created.
                    d = source.readParcelable(PendingIntent::class.java.classLoader)
                    e = source.readInt()
                    f = source.readParcelable(PoiItem::class.java.classLoader)
                    g = source.createTypedArrayList(DistrictItem.CREATOR)
                    i = source.readFloat()
                    j = source.readLong()
                    k = source.readInt()
                    l = source.readFloat()
                    m = source.readFloat()
                    n = source.readParcelable(DPoint::class.java.classLoader)
                    o = source.readInt()
                    p = source.readLong()
                    // A count precedes the point lists. For example, 2 means two DPoint lists are
                    // appended to a fresh h. 0 reads no lists and leaves h as GeoFence() set it.
                    val readInt = source.readInt()
                    if (readInt != 0) {
                        h = ArrayList()
                        for (index in 0 until readInt) {
                            h.add(source.createTypedArrayList(DPoint.CREATOR))
                        }
                    }
                    // The flag and the trailing AMapLocation come after the lists, so the count
                    // has to be exact for them to line up.
                    q = source.readByte().toInt() != 0
                    r = source.readParcelable(AMapLocation::class.java.classLoader)
                }
            }

            18 -> {
                // Eleven members get defaults and are then read in order: five strings, two
                // doubles, then four strings.
                PoiItem().apply {
                    a = ""
                    b = ""
                    c = ""
                    d = ""
                    e = ""
                    f = 0.0
                    g = 0.0
                    h = ""
                    i = ""
                    j = ""
                    k = ""

                    a = source.readString()
                    b = source.readString()
                    c = source.readString()
                    d = source.readString()
                    e = source.readString()
                    f = source.readDouble()
                    g = source.readDouble()
                    h = source.readString()
                    i = source.readString()
                    j = source.readString()
                    k = source.readString()
                }
            }

            19 -> {
                var bundle: Bundle? = null
                var field1 = 0
                var field2 = 0
                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source, header)
                        '\u0002' -> field2 = ParcelFieldReader.readInt(source, header)
                        '\u0003' -> bundle = ParcelFieldReader.readBundle(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // Fields 1 and 2 are ints and field 3 is a Bundle. This is the same type that kind
                // 15 reads for its extension list.
                GoogleSignInOptionsExtensionParcelable(field1,field2,bundle)
            }

            20 -> {
                // ActivityResult reads its own layout from the parcel.
                ActivityResult(source)
            }

            21->{
                // Positional: an IntentSender, an Intent that may be null, and two ints. A null
                // IntentSender makes the !! throw NullPointerException.
                IntentSenderRequest(
                        source.readParcelable(IntentSender::class.java.classLoader)!!,
                        source.readParcelable(Intent::class.java.classLoader),
                        source.readInt(),
                        source.readInt()
                )
            }

            22 -> {
                var flag2 = false
                val end = ParcelFieldReader.readObjectHeader(source)

                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> flag2 = ParcelFieldReader.readBoolean(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // Only field 2, a boolean, is read. Every other field is skipped, and the flag
                // stays false when field 2 is absent.
                zzj(flag2)
            }

            23 -> {
                var field2 = 0
                val end = ParcelFieldReader.readObjectHeader(source)

                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelFieldReader.readInt(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // Only field 2, an int, is read. It stays 0 when absent.
                zzl(field2)
            }

            24 -> {
                // Locals named fieldN or flagN hold field N. Field 15 has no local because its
                // value is read and dropped.
                var field13: ArrayList<String>? = null
                var field3: ArrayList<String>? = null
                var str: String? = null
                var flag4 = false
                var launchOptions: LaunchOptions? = null
                var flag6 = false
                var mediaOptions: CastMediaOptions? = null
                var flag8 = false
                var field17: zzj? = null
                var flag10 = false
                var field9 = 0.0
                var flag11 = false
                var flag12 = false
                var flag14 = false
                var flag16 = false
                var field18: zzl? = null

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> str = ParcelFieldReader.readString(source, header)
                        '\u0003' -> field3 = ParcelFieldReader.readStringList(source, header)
                        '\u0004' -> flag4 = ParcelFieldReader.readBoolean(source, header)
                        '\u0005' -> launchOptions = ParcelFieldReader.readParcelable(source, header, LaunchOptions.CREATOR) as LaunchOptions?
                        '\u0006' -> flag6 = ParcelFieldReader.readBoolean(source, header)
                        '\u0007' -> mediaOptions = ParcelFieldReader.readParcelable(source, header, CastMediaOptions.CREATOR) as CastMediaOptions?
                        '\b' -> flag8 = ParcelFieldReader.readBoolean(source, header)
                        '\t' -> field9 = ParcelFieldReader.readDouble(source, header)
                        '\n' -> flag10 = ParcelFieldReader.readBoolean(source, header)
                        '\u000b' -> flag11 = ParcelFieldReader.readBoolean(source, header)
                        '\u000c' -> flag12 = ParcelFieldReader.readBoolean(source, header)
                        '\r' -> field13 = ParcelFieldReader.readStringList(source, header)
                        '\u000e' -> flag14 = ParcelFieldReader.readBoolean(source, header)
                        // Field 15 is read and discarded
                        '\u000f' -> ParcelFieldReader.readInt(source, header)
                        '\u0010' -> flag16 = ParcelFieldReader.readBoolean(source, header)
                        '\u0011' -> field17 = ParcelFieldReader.readParcelable(source, header, zzj.CREATOR) as zzj?
                        '\u0012' -> field18 = ParcelFieldReader.readParcelable(source, header, zzl.CREATOR) as zzl?
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // The constructor takes 16 values in rising field order, 2 through 18, leaving out
                // field 15.
                CastOptions(str,field3,flag4,launchOptions,flag6,mediaOptions,flag8,field9,flag10,flag11,flag12,field13,flag14,flag16,field17,field18)
            }

            25 -> {
                var field2 = 0
                var flag3 = false
                var flag4 = false

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelFieldReader.readInt(source, header)
                        '\u0003' -> flag3 = ParcelFieldReader.readBoolean(source, header)
                        '\u0004' -> flag4 = ParcelFieldReader.readBoolean(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // Field 2 is an int and fields 3 and 4 are booleans, passed in that order.
                zzz(field2, flag3, flag4)
            }

            26 -> {
                var field2 = 0.0
                var flag3 = false
                var field4 = 0
                var metadata: ApplicationMetadata? = null
                var field6 = 0
                var field7: zzav? = null
                var field8 = 0.0

                val end = ParcelFieldReader.readObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelFieldReader.readDouble(source, header)
                        '\u0003' -> flag3 = ParcelFieldReader.readBoolean(source, header)
                        '\u0004' -> field4 = ParcelFieldReader.readInt(source, header)
                        '\u0005' -> metadata = ParcelFieldReader.readParcelable(source, header, ApplicationMetadata.CREATOR) as ApplicationMetadata?
                        '\u0006' -> field6 = ParcelFieldReader.readInt(source, header)
                        '\u0007' -> field7 = ParcelFieldReader.readParcelable(source, header, zzav.CREATOR) as zzav?
                        '\b' -> field8 = ParcelFieldReader.readDouble(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)
                // zzab is built empty and filled only after checkEnd, so a through g take fields 2
                // through 8 in order. Absent fields leave 0, false or null.
                zzab().apply {
                    a = field2
                    b = flag3
                    c = field4
                    d = metadata
                    e = field6
                    f = field7
                    g = field8
                }
            }

            27 -> {
                var str:String? = null
                val end = ParcelFieldReader.readObjectHeader(source)

                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // Any header other than field 2 is skipped. If field 2 repeats, the last
                    // string read wins.
                    if (header.toChar() != '\u0002') {
                        ParcelFieldReader.skipField(source, header)
                    } else str = ParcelFieldReader.readString(source, header)
                }
                ParcelFieldReader.checkEnd(source, end)

                zza(str)
            }

            28 -> {
                // AspectRatio reads its own layout from the parcel.
                AspectRatio(source)
            }

            else -> {
                // This branch handles every kind not matched above. Field 2 is passed second even
                // though its local is declared after str.
                var field1 = 0
                var pendingIntent: PendingIntent? = null
                var str: String? = null
                var field2 = 0
                val end = ParcelFieldReader.readObjectHeader(source)

                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelFieldReader.readInt(source, header)
                        '\u0002' -> field2 = ParcelFieldReader.readInt(source, header)
                        '\u0003' -> pendingIntent = ParcelFieldReader.readParcelable(source, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> str = ParcelFieldReader.readString(source, header)
                        else -> ParcelFieldReader.skipField(source, header)
                    }
                }
                ParcelFieldReader.checkEnd(source, end)

                // ConnectionResult receives, in order, the int of field 1, the int of field 2, the
                // PendingIntent of field 3 and the string of field 4.
                ConnectionResult(field1, field2, pendingIntent, str)
            }
        }

    }

    /**
     * Returns a null-filled array whose element type matches what createFromParcel builds for this
     * kind. The else branch again covers every unlisted kind, so both methods must be changed
     * together when a kind is added or renumbered.
     */
    override fun newArray(size: Int): Array<out Any?> {

        return when(kind){
            0 -> arrayOfNulls<ParcelImpl?>(size)

            1 -> arrayOfNulls<AMapLocation?>(size)

            2 -> arrayOfNulls<AMapLocationClientOption?>(size)

            3 -> arrayOfNulls<DPoint?>(size)

            4 -> arrayOfNulls<CastMediaOptions?>(size)

            5 -> arrayOfNulls<NotificationOptions?>(size)

            6 -> arrayOfNulls<ImageHints?>(size)

            7 -> arrayOfNulls<NotificationAction?>(size)

            8 -> arrayOfNulls<Scope?>(size)

            9 -> arrayOfNulls<Status?>(size)

            10 -> arrayOfNulls<WebImage?>(size)

            11 -> arrayOfNulls<ParcelableSparseBooleanArray?>(size)

            12 -> arrayOfNulls<ParcelableSparseIntArray?>(size)

            13 -> arrayOfNulls<ResultReceiver?>(size)

            14 -> arrayOfNulls<GoogleSignInAccount?>(size)

            15 -> arrayOfNulls<GoogleSignInOptions?>(size)

            16 -> arrayOfNulls<DistrictItem?>(size)

            17 -> arrayOfNulls<GeoFence?>(size)

            18 -> arrayOfNulls<PoiItem?>(size)

            19 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable?>(size)

            20 -> arrayOfNulls<ActivityResult?>(size)

            21 -> arrayOfNulls<IntentSenderRequest?>(size)

            22 -> arrayOfNulls<zzj?>(size)

            23 -> arrayOfNulls<zzl?>(size)

            24 -> arrayOfNulls<CastOptions?>(size)

            25 -> arrayOfNulls<zzz?>(size)

            26 -> arrayOfNulls<zzab?>(size)

            27 -> arrayOfNulls<zza?>(size)

            28 -> arrayOfNulls<AspectRatio?>(size)

            else -> arrayOfNulls<ConnectionResult?>(size)
        }
    }
}
