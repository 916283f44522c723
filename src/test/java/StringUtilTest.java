/*
 * Checks StringUtil's digest helpers against known hex digests of "abc", and checks that an
 * unknown algorithm gives the input back.
 */
import static org.junit.Assert.assertEquals;

import org.cocos2dx.lua.util.StringUtil;
import org.junit.Test;

public class StringUtilTest {

	@Test
	public void hashesWithMd5AndOtherDigests() {
		// MD5 and then SHA-1 of "abc", as lowercase hex.
		assertEquals("9098b617171e5464c43a69093fed6963", StringUtil.encodeMD5Password("abc"));
		assertEquals("a9d6c8324dd7c13bf798e82164c14c0bfe27f39f", StringUtil.encodePassword("abc", "SHA-1"));
		// no encoding named: the platform's own
		assertEquals("9098b617171e5464c43a69093fed6963", StringUtil.encodePassword("abc", "", "md5"));
	}

	@Test
	public void unknownAlgorithmGivesTheTextBack() {
		assertEquals("abc", StringUtil.encodePassword("abc", "utf8", "NO-SUCH-DIGEST"));
	}
}
