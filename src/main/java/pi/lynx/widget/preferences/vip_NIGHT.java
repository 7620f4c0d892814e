/*
 * Static identity checks, one per named member, each testing a user identifier for exact equality
 * with fixed identifier strings; the methods share no state, so they can be called in any order
 * from any thread.
 */
package pi.lynx.widget.preferences;

public class vip_NIGHT {
    public static boolean isBran_NIGHT(final String jid)
    {
        // equals is invoked on the argument, so a null identifier throws NullPointerException
        // instead of returning false; callers must pass a non-null value.
        return jid.equals("sample_member@talk.kik.com");
    }

    public static boolean isCy_NIGHT(final String jid){
        return jid.equals("@talk.kik.com") ||
                jid.equals("@talk.kik.com");
    }

    public static boolean isKira_NIGHT(final String jid)
    {
        // Comparison is exact and case-sensitive, so an identifier with different letter case or
        // any extra suffix returns false.
        return jid.equals("@talk.kik.com");
    }

    public static boolean isPuppet_NIGHT(final String jid)
    {
        return jid.equals("@talk.kik.com");
    }

    public static boolean isViz_NIGHT(final String jid)
    {
        return jid.equals("@talk.kik.com");
    }
    public static boolean isSin_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isKai_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isX184_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isKhalifa_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isSited_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isJaime_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isKilo_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isJacob_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    public static boolean isRob_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
    /**
     * As with the checks above, the literal is fixed in code, so changing who matches requires
     * rebuilding.
     */
    public static boolean isM1u_NIGHT(final String jid){
        return jid.equals("@talk.kik.com");
    }
}
