package pi.lynx.chat.fragment;

/**
 * The text styles of the chat commands. Each is given the whole message, its "!x " prefix included,
 * and styles the text after the prefix.
 */
public class fonts_NIGHT {

	private static final String ASIAN = "卂乃匚ᗪ乇千Ꮆ卄丨ﾌҜㄥ爪几ㄖ卩Ɋ尺丂ㄒㄩᐯ山乂ㄚ乙";
	private static final String WOWZERS = "ค๒ς๔єŦﻮђเןкɭ๓ภ๏קợгรՇยשฬאץչ";
	/** Block letters: for each character of BLOCK_KEYS, five rows of five pixels, each row a base-32 digit. */
	private static final String BLOCK_KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final String BLOCK_ROWS = "EHVHHUHUHUFGGGFUHHHUVGUGVVGUGGFGNHFHHVHHV444V111HEHISIHGGGGVHRLHHHPLJHEHHHEUHUGGEHLIDUHUIHFGE1UV4444HHHHEHHHA4HHLRHHA4AHHA444V248VEJLPE4C44EEH68VU1E1UIIV22VGU1UEGUHEV1244EHEHEEHF1E";

	private static String text(String msg) {
		return msg.substring(msg.indexOf(' ') + 1);
	}

	/** Letters to the runs of code points that start at upper and lower, digits to the ten code points of digits. */
	private static String map(String msg, int upper, int lower, String digits) {
		int[] digitPoints = digits.codePoints().toArray();
		StringBuilder out = new StringBuilder();
		for (char c : text(msg).toCharArray()) {
			if (c >= 'A' && c <= 'Z') out.appendCodePoint(upper + c - 'A');
			else if (c >= 'a' && c <= 'z') out.appendCodePoint(lower + c - 'a');
			else if (c >= '0' && c <= '9') out.appendCodePoint(digitPoints[c - '0']);
			else out.append(c);
		}
		return out.toString();
	}

	/** Letters of either case to the 26 characters of letters. */
	private static String letters(String msg, String letters) {
		StringBuilder out = new StringBuilder();
		for (char c : text(msg).toCharArray()) {
			char l = Character.toLowerCase(c);
			out.append(l >= 'a' && l <= 'z' ? letters.charAt(l - 'a') : c);
		}
		return out.toString();
	}

	/** Each character followed by the combining marks that marks gives it. */
	private static String marked(String msg, java.util.function.IntFunction<String> marks) {
		StringBuilder out = new StringBuilder();
		String text = text(msg);
		for (int i = 0; i < text.length(); i++) {
			out.append(text.charAt(i));
			if (text.charAt(i) != ' ') out.append(marks.apply(i + text.charAt(i)));
		}
		return out.toString();
	}

	/** Each character's code, in the radix, joined by spaces. */
	private static String codes(String msg, boolean binary) {
		StringBuilder out = new StringBuilder();
		for (char c : text(msg).toCharArray()) {
			String code = binary ? Integer.toBinaryString(c) : Integer.toString(c);
			while (binary && code.length() < 8) code = "0" + code;
			out.append(out.length() == 0 ? "" : " ").append(code);
		}
		return out.toString();
	}

	public static String latinWide_NIGHT(String msg) {
		return map(msg, 0xFF21, 0xFF41, "０１２３４５６７８９");
	}

	public static String binary_NIGHT(String msg) {
		return codes(msg, true);
	}

	public static String hue_e_NIGHT(String msg) {
		return codes(msg, false);
	}

	/** Decrypts !b and !e: a code of eight or more digits is binary, a shorter one decimal. */
	public static String hue_d_NIGHT(String msg) {
		StringBuilder out = new StringBuilder();
		for (String code : text(msg).trim().split("\\s+")) {
			out.append((char) Integer.parseInt(code, code.length() >= 8 ? 2 : 10));
		}
		return out.toString();
	}

	public static String fancy_NIGHT(String msg) {
		return map(msg, 0x1D4D0, 0x1D4EA, "𝟎𝟏𝟐𝟑𝟒𝟓𝟔𝟕𝟖𝟗");
	}

	public static String gook_NIGHT(String msg) {
		return letters(msg, ASIAN);
	}

	public static String rounded_NIGHT(String msg) {
		return map(msg, 0x24B6, 0x24D0, "⓪①②③④⑤⑥⑦⑧⑨");
	}

	public static String eeemo_NIGHT(String msg) {
		return marked(msg, seed -> new String(new char[]{(char) (0x0300 + seed % 0x20), (char) (0x0316 + seed % 0x1A), (char) (0x0334 + seed % 0x05)}));
	}

	public static String crawling_NIGHT(String msg) {
		return marked(msg, seed -> "\u0489");
	}

	public static String wowzers_NIGHT(String msg) {
		return letters(msg, WOWZERS);
	}

	public static String blocky_NIGHT(String msg) {
		return map(msg, 0x1F170, 0x1F170, "𝟬𝟭𝟮𝟯𝟰𝟱𝟲𝟳𝟴𝟵");
	}

	/** Six lines of block letters with a drop shadow; characters without a block letter are left blank. */
	public static String _3d_NIGHT(String msg) {
		String text = text(msg).toUpperCase();
		int width = text.length() * 12;
		char[][] grid = new char[6][width + 1];
		for (char[] row : grid) java.util.Arrays.fill(row, ' ');
		for (int i = 0; i < text.length(); i++) {
			int glyph = BLOCK_KEYS.indexOf(text.charAt(i));
			for (int y = 0; glyph >= 0 && y < 5; y++) {
				int bits = Integer.parseInt(BLOCK_ROWS.substring(glyph * 5 + y, glyph * 5 + y + 1), 32);
				for (int x = 0; x < 5; x++) {
					if ((bits >> (4 - x) & 1) == 1) grid[y][i * 12 + 2 * x] = grid[y][i * 12 + 2 * x + 1] = '█';
				}
			}
		}
		for (int y = 4; y >= 0; y--) {
			for (int x = width - 1; x >= 0; x--) {
				if (grid[y][x] == '█' && grid[y + 1][x + 1] == ' ') grid[y + 1][x + 1] = '░';
			}
		}
		StringBuilder out = new StringBuilder();
		for (char[] row : grid) out.append(out.length() == 0 ? "" : "\n").append(new String(row).replaceAll("\\s+$", ""));
		return out.toString();
	}
}
