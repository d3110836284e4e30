/*
 * Holds one untyped buffer whose type depends on the constructor used, and each method casts it to
 * the type it needs: a SparseBooleanArray for the index methods and build, a jw for the write
 * methods, a HashMap for register, an fh for the forwarded callbacks, and an hp4 for h0 and V. The
 * open flag gates the forwarded calls, which do nothing while it is false. Calling a method whose
 * cast does not fit the held buffer throws.
 */
package unnamed

import android.util.SparseBooleanArray

import java.util.Collections
import java.util.HashMap

public open class JsonStringWriter : ts1, ss1, vf3 {

    @JvmField
    var buffer: Any? = null;
    @JvmField
    var open: Boolean = false;

    constructor(buffer: String?, start: Boolean)  {
        open = start;
        this.buffer = buffer;
    }

    constructor(buffer: iv5, start: Int) {
        this.buffer = buffer;
        this.open = start != 0;
    }

    constructor() {
    }

    /**
     * Tag 3 opens the writer over a one-element list holding null, and tag 5 makes an empty
     * HashMap for register. Any other tag gives an empty SparseBooleanArray, with open left false.
     */
    constructor(b: Byte) {
        when (b) {
            3.toByte() -> {
                this.open = true;
                this.buffer = Collections.singletonList<Any?>(null);
            }
            5.toByte() -> this.buffer = HashMap<Any?, Any?>(2);
            else -> this.buffer = SparseBooleanArray();
        }
    }

    constructor(buffer: Any?) {
        this.buffer = buffer;
        this.open = true;
    }

    fun addIndex(index: Int) {
        // open is expected to be false here, but build sets it to true, so an index added after
        // build passes false to f4.I.
        f4.I(!this.open);
        (buffer as SparseBooleanArray).append(index, true);
    }

    fun addAllIndices(indices: tg1) {
        for (i in 0..<indices.a.size()) {
            addIndex(indices.b(i));
        }
    }

    fun addIndices(vararg indices: Int) {

        for (index in indices) {
            addIndex(index);
        }
    }

    /**
     * d, j and x are synchronized while m and l are not, and all of them forward to fh only while
     * open is true.
     */
    @Synchronized
    override fun d() {
        if (open) {
            (buffer as fh).d();
        }
    }

    @Synchronized
    override fun j(vs: vs1, j: Long) {
        if (open) {
            (buffer as fh).j(vs, j);
        }
    }

    /**
     * Each integer writer hands the value's decimal text, such as -42, to jw.y without quotes.
     */
    fun writeLong(value: Long) {
        (buffer as jw).y(value.toString());
    }

    fun writeInt(value: Int) {
        (buffer as jw).y(value.toString())
    }

    fun writeShort(value: Short) {
        (buffer as jw).y(value.toString())
    }

    fun writeByte(value: Byte) {
        (buffer as jw).y(value.toString())
    }

    fun writeChar(value: Char) {
        val buffer = this.buffer as jw;

        buffer.j(buffer.r, 1);
        (buffer.s as CharArray)[buffer.r++] = value;
    }

    fun writeString(str: String) {
        val buffer = this.buffer as jw;

        // The min final output length for the string is the length of the string, plus 2 ('"')
        buffer.j(buffer.r, str.length + 2);

        // Put the string content in the internal buffer
        val sbuffer = (buffer.s as CharArray);
        // Example: writing ab with r at 5 puts the quotes at 5 and 8 and a and b at 6 and 7, and
        // leaves r at 9.
        val start = buffer.r + 1;
        sbuffer[buffer.r] = '"';
        val length = str.length;
        str.toCharArray(sbuffer, start, 0, length);

        val endpos = start + length;

        // Check if any special escaping is required
        // start is buffer.r+1 because the start '"' was put there
        for (i in start ..<endpos) {
            // The string is first copied whole. Characters beyond the yd5.b table are never
            // escaped, and the first character with a non-zero entry switches to rewriting the
            // text from that character on.
            if (sbuffer[i].code < yd5.b.size && yd5.b[sbuffer[i].code].toInt() != 0) {
                // Found a character that needs to be escaped: rewrite the rest from here
                var pos = i;

                for (j in i - start ..<str.length) {
                    buffer.j(pos, 2);

                    val c = str[j];
                    // An entry of 1 takes its replacement text from yd5.a, and any other non-zero
                    // entry is written as a backslash plus that value as a character.
                    val esc = (if (c.code < yd5.b.size) yd5.b[c.code] else 0).toInt();

                    if (esc == 0) {
                        (buffer.s as CharArray)[pos++] = c;
                    } else if (esc == 1) {
                        val escseq = yd5.a[c.code];
                        buffer.j(pos, escseq.length);

                        escseq.toCharArray(buffer.s as CharArray, pos, 0, escseq.length);
                        pos += escseq.length;

                        buffer.r = pos;
                    } else {
                        val chars = buffer.s as CharArray;
                        chars[pos] = '\\';
                        chars[pos + 1] = esc.toChar();
                        pos += 2;

                        buffer.r = pos;
                    }
                }

                buffer.j(pos, 1);
                (buffer.s as CharArray)[pos] = '"';
                // Plain characters don't advance r, so r is set from pos here.
                buffer.r = pos + 1;
                return;
            }
        }

        sbuffer[endpos] = '"';
        buffer.r = endpos + 1;
    }

    fun beginArray() {
    }

    fun endArray() {
    }

    fun register(entry: oi5) {
        val buffer = this.buffer as HashMap<String, oi5>;

        // An existing key keeps its first entry, so the earlier registration wins.
        for (key in entry.b() as Collection<String>) {
            if (!buffer.containsKey(key)) {
                buffer[key] = entry;
            }
        }
    }

    @Synchronized
    override fun x() {
        if (open) {
            (buffer as fh).x();
        }
    }

    override suspend fun h0(consumed: Long, available: Long): r26 {
        var result = 0L;

        if(open) {
            // While open, result is buffer.a(available).a unless buffer.i is true, and then goes
            // through r26.d with available. When closed, r26(0) is returned.
            val buffer = this.buffer as hp4;

            if(!buffer.i) {
                result = buffer.a(available).a;
            }

            result = r26.d(available, result);
        }

        return r26(result);
    }

    override suspend fun A(available: Long): r26 {
        return r26(0L);
    }

    fun reset() {
        open = false;
    }

    override fun V(source: Int, consumed: Long, available: Long): Long {
        if(!open) {
            return 0;
        }

        val buffer = this.buffer as hp4;

        return if(buffer.a.a()) {
            0;
        } else {
            buffer.i(buffer.e(buffer.a.e(buffer.e(buffer.h(available)))));
        }
    }

    override fun m(vs: vs1) {
        if(open) {
            (buffer as fh).m(vs)
        }
    }

    override fun F(source: Int, available: Long): Long {
        return 0;
    }

    override fun l() {
        if(open) {
            (buffer as fh).l();
        }
    }

    fun open() {
        open = true;
    }

    fun close() {
        open = false;
    }

    /**
     * open turns true here, so a second build passes false to f4.I.
     */
    fun build(): tg1 {
        f4.I(!this.open);
        this.open = true;

        return tg1(buffer as SparseBooleanArray);
    }
}
