package pi.lynx.widget.preferences;

public class nightDev_NIGHT {

    public static boolean isTeam_NIGHT(final String jid) {
        return vip_NIGHT.isBran_NIGHT(jid) || vip_NIGHT.isCy_NIGHT(jid) || vip_NIGHT.isKira_NIGHT(jid)
                || vip_NIGHT.isPuppet_NIGHT(jid) || vip_NIGHT.isViz_NIGHT(jid) || vip_NIGHT.isSin_NIGHT(jid)
                || vip_NIGHT.isKai_NIGHT(jid) || vip_NIGHT.isX184_NIGHT(jid) || vip_NIGHT.isKhalifa_NIGHT(jid)
                || vip_NIGHT.isSited_NIGHT(jid) || vip_NIGHT.isJaime_NIGHT(jid) || vip_NIGHT.isKilo_NIGHT(jid)
                || vip_NIGHT.isJacob_NIGHT(jid) || vip_NIGHT.isRob_NIGHT(jid) || vip_NIGHT.isM1u_NIGHT(jid);
    }
}
