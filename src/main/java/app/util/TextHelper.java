/*
 * Static helpers for building strings by concatenation or with a StringBuilder, for reading an
 * EditText and showing an error on one, and for adding a Koin definition with option flags.
 * Helpers that take a StringBuilder append to it and return its whole content, including anything
 * it held before. Null checks use checkExpressionValueIsNotNull, which throws
 * IllegalStateException with the given name as the message.
 */
package app.util;

import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.ui.registration.RegistrationFragment;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {
    /**
     * If et is null, name becomes the message of the thrown exception; otherwise the current text
     * is returned as a String.
     */
    public static String getEditTextValue(EditText et, String name) {
        Intrinsics.checkExpressionValueIsNotNull( et, name );
        return et.getText().toString();
    }

    public static String appendItemCount( RecyclerView rv, StringBuilder s) {
       // What RecyclerView's package-private exceptionLabel() returns, built from public members.
       return s.append(" ").append(rv).append(", adapter:").append(rv.getAdapter())
               .append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext()).toString();
    }

    /**
     * The simple name appears twice; for String with prefix "(" and suffix ")" this appends
     * "String(String)" after whatever s already holds.
     */
    public static String appendSimpleNameWrapped(Class cls, StringBuilder s, String prefix, String suffix) {
        return s.append(cls.getSimpleName())
                .append(prefix)
                .append(cls.getSimpleName())
                .append(suffix)
                .toString();
    }

    public static String concatWithInt(String s, int i)
    {
        return s+i;
    }

    public static String concatWithUri(String s, Uri i)
    {
        return s+i;
    }

    public static String concatWithFragment(String s, Fragment i, String s2)
    {
        return s+i+s2;
    }

    /**
     * Java concatenation turns a null argument into the text "null", so ("id=", null) gives
     * "id=null"; the other concat helpers follow the same rule.
     */
    public static String concatWithObject(String s, Object i)
    {
        return s+i;
    }

    public static String appendIntAndString(StringBuilder sb, int i, String s)
    {
        return  sb.append(i).append(s).toString();
    }

    public static String concatThree(String s1, String s2, String s3)
    {
        return s1+s2+s3;
    }
    public static StringBuilder toStringBuilder(String txt)
    {
        return new StringBuilder().append(txt);
    }
    public static String concatPair( String pref, String suff)
    {
        return pref+suff;
    }

    public static String appendStrings( StringBuilder b, String p,String s)
    {
        return b.append(p).append(s).toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix)
    {
        return builder.append(parser.getPositionDescription()).append(suffix).toString();
    }

    /**
     * error_pass is a string resource id that is resolved through the fragment; a null pass throws
     * before setError is ever reached.
     */
    public static void showError(EditText pass, String name,RegistrationFragment ctx, int error_pass)
    {
        Intrinsics.checkExpressionValueIsNotNull( pass, name );
        pass.setError(ctx.getString(error_pass));
    }

    /**
     * Koin 2.2.3 keeps the options on the definition itself. kod is the default mask of the Koin 2.0
     * Options(createdAtStart, override) constructor: bit 1 or bit 2 leaves that option false.
     */
    public static void bindWithOptions(boolean test, boolean debug, int kod, Module builder, BeanDefinition target)
    {
        // For example, with kod = 1, test = true and debug = true, createdAtStart ends up false
        // and override ends up true; with kod = 0 both options simply follow the flags.
        target.getOptions().setCreatedAtStart((kod & 1) == 0 && test);
        target.getOptions().setOverride((kod & 2) == 0 && debug);
        // The options are set before the definition is added, so the stored definition already
        // carries them.
        ModuleKt.addDefinition(builder.getDefinitions(), target);
    }
        /**
         * Returns the builder itself rather than a String, so the caller can keep appending to it.
         */
        public static StringBuilder concatToBuilder( String prefix, String suffix )
    {
         return new StringBuilder().append(prefix).append(suffix);
    }
}
