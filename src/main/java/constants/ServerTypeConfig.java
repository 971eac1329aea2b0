/*
 * Defines server type codes and maps a partner client ID to the server type it belongs to. The
 * mapping is a single switch over PartnerClientConfig constants. Any ID not listed returns 0, so
 * callers must treat 0 as no server type.
 */
package constants;

public final class ServerTypeConfig 
{
	/**
	 * Server type codes use their own numbering, separate from the partner client IDs they serve;
	 * for example partner 50 maps to 110.
	 */
	public static final int SERVER_TYPE_RADIO_RESEARCH = 140;
	public static final int SERVER_TYPE_SALZKAMMERGUT = 130;
	public static final int SERVER_TYPE_WIENTICKET = 110;
	public static final int SERVER_TYPE_JOB_CAREER_MOVES = 120;
	public static final int SERVER_TYPE_JOBCOACH = 200;
	public static final int SERVER_TYPE_VIBE = 240;
	public static final int SERVER_TYPE_MERKUR_PARTYSERVICE = 310;
	public static final int SERVER_TYPE_WHYSH = 170;
	public static final int SERVER_TYPE_WHYSH_XMPP = 171;
	public static final int SERVER_TYPE_WIESN_SECRET = 230;
	public static final int SERVER_TYPE_VIBE_XMPP = 241;
	public static final int SERVER_TYPE_WIESN_XMPP = 231;
	public static final int SERVER_TYPE_THXFOR = 380;
	public static final int SERVER_TYPE_VERITAS = 320;
	public static final int SERVER_TYPE_BAUER_MEDIA = 330;
	public static final int SERVER_TYPE_MATCHDAY = 340;
	public static final int SERVER_TYPE_SYNCA = 360;
	public static final int SERVER_TYPE_KFV_GEME = 350;
	public static final int SERVER_TYPE_OOE_QUIZ = 280;
	public static final int SERVER_TYPE_TOURIST = 150;
	public static final int SERVER_TYPE_VORARLBERG = 250;
	public static final int SERVER_TYPE_VALETTA = 260;
	/**
	 * Same value 240 as SERVER_TYPE_VIBE, so a returned 240 cannot tell the two apart.
	 */
	public static final int SERVER_TYPE_OEBON = 240;
	public static final int SERVER_TYPE_NENEREDE = 180;
	public static final int SERVER_TYPE_RENMEVIK = 210;
	public static final int SERVER_TYPE_BMW_CADEE = 220;
	public static final int SERVER_TYPE_CARFAX = 190;
	public static final int SERVER_TYPE_4YOUCARD = 160;
	public static final int SERVER_TYPE_IMMOFINANZ = 300;
	public static final int SERVER_TYPE_EVENT_SOLUTION = 290;
	public static final int SERVER_TYPE_BEACON_CMS = 270;
	public static final int SERVER_TYPE_INNSBRUCK = 370;

	/**
	 * Case labels must be compile-time constants with distinct values, so adding a partner ID
	 * equal to one already listed here stops the class from compiling.
	 */
	public static int getServerTypeByPartnerClientID(final int partnerClientID)
	{
		switch(partnerClientID)
		{
		// Enns (70) and Vitalwelt (71) fall through to the tourist type 150; Atrium (72) is not
		// listed and gets 0.
		case PartnerClientConfig.PARTNER_CLIENT_TOURIST_ENNS:
		case PartnerClientConfig.PARTNER_CLIENT_TOURIST_VITALWELT:
			return SERVER_TYPE_TOURIST;
		case PartnerClientConfig.PARTNER_CLIENT_SALZKAMMERGUT:
			return SERVER_TYPE_SALZKAMMERGUT;

		// Only Innsbruck 40 is listed; the villages ID 41 returns 0.
		case PartnerClientConfig.PARTNER_CLIENT_INNSBRUCK:
			return SERVER_TYPE_INNSBRUCK;
		case PartnerClientConfig.PARTNER_CLIENT_WHYSH:
			return SERVER_TYPE_WHYSH;
		case PartnerClientConfig.PARTNER_CLIENT_THXFOR:
			return SERVER_TYPE_THXFOR;
		case PartnerClientConfig.PARTNER_CLIENT_MERKUR_PARTYSERVICE:
			return SERVER_TYPE_MERKUR_PARTYSERVICE;
		case PartnerClientConfig.PARTNER_CLIENT_WIESN_SECRET:
			return SERVER_TYPE_WIESN_SECRET;
		case PartnerClientConfig.PARTNER_CLIENT_VIBE:
			return SERVER_TYPE_VIBE;
		case PartnerClientConfig.PARTNER_CLIENT_WIENTICKET:
			return SERVER_TYPE_WIENTICKET;
		case PartnerClientConfig.PARTNER_CLIENT_MATCHDAY:
			return SERVER_TYPE_MATCHDAY;
		case PartnerClientConfig.PARTNER_CLIENT_KFV_GEME:
			return SERVER_TYPE_KFV_GEME;
		case PartnerClientConfig.PARTNER_CLIENT_SYNCA:
			return SERVER_TYPE_SYNCA;
		case PartnerClientConfig.PARTER_CLIENT_BAUER_MEDIA_GEBRAUCHTWAGEN:
			return SERVER_TYPE_BAUER_MEDIA;
		case PartnerClientConfig.PARTNER_CLIENT_VERITAS:
			return SERVER_TYPE_VERITAS;
		case PartnerClientConfig.PARTNER_CLIENT_JOB_CAREER_MOVES:
			return SERVER_TYPE_JOB_CAREER_MOVES;
		case PartnerClientConfig.PARTNER_CLIENT_JOBCOACH:
			return SERVER_TYPE_JOBCOACH;
		case PartnerClientConfig.PARTNER_CLIENT_OOE_QUIZ:
			return SERVER_TYPE_OOE_QUIZ;
		case PartnerClientConfig.PARTNER_CLIENT_VORARLBERG_CARD:
			return SERVER_TYPE_VORARLBERG;
		case PartnerClientConfig.PARTNER_CLIENT_VALETTA:
			return SERVER_TYPE_VALETTA;
		case PartnerClientConfig.PARTNER_CLIENT_OEBON:
			return SERVER_TYPE_OEBON;
		// NENEREDE is deprecated in PartnerClientConfig but still gets server type 180.
		case PartnerClientConfig.PARTNER_CLIENT_NENEREDE:
			return SERVER_TYPE_NENEREDE;
		// All four Renmevik client IDs map to the same server type.
		case PartnerClientConfig.PARTNER_CLIENT_RENMEVIK_RESTAURANT:
			return SERVER_TYPE_RENMEVIK;
		case PartnerClientConfig.PARTNER_CLIENT_RENMEVIK_HEURIGER:
			return SERVER_TYPE_RENMEVIK;
		case PartnerClientConfig.PARTNER_CLIENT_RENMEVIK_KAFFEE:
			return SERVER_TYPE_RENMEVIK;
		case PartnerClientConfig.PARTNER_CLIENT_RENMEVIK_BAR:
			return SERVER_TYPE_RENMEVIK;
		case PartnerClientConfig.PARTNER_CLIENT_BMW_CADEE:
			return SERVER_TYPE_BMW_CADEE;
		case PartnerClientConfig.PARTNER_CLIENT_CARFAX:
			return SERVER_TYPE_CARFAX;
		case PartnerClientConfig.PARTNER_CLIENT_4YOUCARD_OOE:
			return SERVER_TYPE_4YOUCARD;
		// Only the research radio ID 10002 has a server type; 10001 returns 0.
		case PartnerClientConfig.PARTNER_CLIENT_RADIO_LIFE_RADIO_RESEARCH:
			return SERVER_TYPE_RADIO_RESEARCH;
		case PartnerClientConfig.PARTNER_CLIENT_IMMOFINANZ_IR:
		case PartnerClientConfig.PARTNER_CLIENT_IMMOFINANZ_REAL_ESTATE:
			return SERVER_TYPE_IMMOFINANZ;
		// Only the second Posthof ID, 100402, maps here together with 150001; 100401 returns 0.
		case PartnerClientConfig.PARTNER_CLIENT_CLUB_POSTHOF_LINZ_2:
		case PartnerClientConfig.PARTNER_CLIENT_EVENTS_BURG_CLAM:
			return SERVER_TYPE_EVENT_SOLUTION;
	}
		// Reached for every ID without a case, for example 6001, 21 or any hotel ID.
		return 0;
	}
}
