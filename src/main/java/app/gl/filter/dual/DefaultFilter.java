/*
 * A ScaleFilter whose vertex and fragment shader sources are read through GlUtil from two strings
 * decoded with fixed keys.
 */
package app.gl.filter.dual;

import android.content.Context;
import app.codec.base64.Base64Decoder;
import app.render.gl.GlUtil;
import app.codec.ByteStrings;

public class DefaultFilter extends ScaleFilter {

    public DefaultFilter(Context context) {
        super(context, GlUtil.readShaderSource(context, Base64Decoder.decodeBase64WithKey(new byte[]{}, 65)), GlUtil.readShaderSource(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 126)));
    }
}
