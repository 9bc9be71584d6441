/*
 * Rebuilds a string from a 64-bit key: the key is hashed through LongMixer into a table position,
 * and each character comes from a table char XORed with a freshly mixed state.
 */
package unnamed;

public final class StringDecoder {
	public static final String[] encodedStrings = new String[2];

	static {
		encodedStrings[0] = "";
		encodedStrings[1] = "";
	}

	// The low 32 bits of the key seed the mixer; the result locates the string in the tables and its length.
	public static String decodeString(long d) {
		long tmp = d & 0xFFFFFFFFL;
		tmp = (tmp ^ tmp >>> 33) * 7109453100751455733L;
		long first = LongMixer.mix((tmp ^ tmp >>> 28) * -3808689974395783757L >>> 32);
		long second = LongMixer.mix(first);
		int currentCharacter = (int) (d >>> 32 ^ first >>> 32 & 0xFFFFL ^ second >>> 16 & ~0xFFFFL);
		// Tables hold 8191 chars each, so position 8200 reads table 1, offset 9.
		tmp = LongMixer.mix(second) ^ (long) encodedStrings[currentCharacter / 8191].charAt(currentCharacter % 8191) << 32;
		// The first recovered char is the length.
		int resultLength = (int) (tmp >>> 32 & 0xFFFFL);
		char[] result = new char[resultLength];
		for (int index = 0; index < resultLength; index++) {
			// Following chars sit consecutively and may cross tables.
			int position = currentCharacter + index + 1;
			tmp = LongMixer.mix(tmp) ^ (long) encodedStrings[position / 8191].charAt(position % 8191) << 32;
			result[index] = (char) (tmp >>> 32 & 0xFFFFL);
		}
		return new String(result);
	}
}
