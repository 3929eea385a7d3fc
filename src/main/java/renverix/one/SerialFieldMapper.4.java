package renverix.one;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Translates names as callers write them into the names present at runtime before reflective
 * calls. A miss falls back to the name given. All state is static and shared by every caller in
 * the JVM.
 */
public class SerialFieldMapper {	
	
	// Maps the hash code of an original name to the name it has been renamed to.
	private static Hashtable corresp;
	static {
		// Created in the static initializer, so the table exists before any static method of this
		// class can run. Hashtable synchronizes each put and get, and it rejects null keys and
		// values with NullPointerException.
		corresp = new Hashtable();
	}
	
	/**
	 * Fills the table with fixed entries. The keys are Integer objects and compare by int value,
	 * so a lookup only matches with an Integer of the same value, not a Long or a String. Putting
	 * a key that is already present replaces its value, so where one key appears twice the later
	 * line decides. Identical repeated pairs leave a single entry. Different keys may share one
	 * value, so the table cannot be read backwards from a name to a single key. Running this again
	 * rewrites the same entries and adds nothing.
	 */
	private static void putHashtable_5() {
		// Values of this form are dotted names, the form ClassLoader.loadClass takes when
		// loadClass looks them up.
		corresp.put(new Integer(-1751769313),"priberex.a219");
		corresp.put(new Integer(-187883214),"priberex.a220");
		corresp.put(new Integer(2042490739),"priberex.a221");
		corresp.put(new Integer(-318084521),"priberex.a222");
		corresp.put(new Integer(1633627248),"priberex.a223");
		corresp.put(new Integer(-238047228),"priberex.a224");
		
		corresp.put(new Integer(1666217249),"priberex.a215");
		corresp.put(new Integer(-1571096260),"priberex.a216");
		corresp.put(new Integer(836853348),"priberex.a217");
		corresp.put(new Integer(326998077),"priberex.a218");
		
		// Same keys and values as the lines above. Each put replaces a value with an equal string,
		// so the table is left as it was.
		corresp.put(new Integer(-1751769313),"priberex.a219");
		corresp.put(new Integer(-187883214),"priberex.a220");
		corresp.put(new Integer(2042490739),"priberex.a221");
		corresp.put(new Integer(-318084521),"priberex.a222");
		corresp.put(new Integer(1633627248),"priberex.a223");
		corresp.put(new Integer(-238047228),"priberex.a224");
		
		// Each of these values is "f" followed by two characters written as Unicode escapes, three
		// characters in all. The escapes are resolved at compile time. A replacement value must
		// equal the runtime member name character for character, because getMethod matches names
		// exactly.
		corresp.put(new Integer(-1786585909),"f\u523c\u37f2");
		corresp.put(new Integer(-949688918),"f\u3fad\u37f3");
		corresp.put(new Integer(-232473148),"f\u7213\u37f4");
		corresp.put(new Integer(1448663179),"f\u3a30\u37f5");
		corresp.put(new Integer(462373064),"f\u6cee\u37f6");
		corresp.put(new Integer(-1143647583),"f\u3093\u37f7");
		corresp.put(new Integer(-1976554510),"f\u4069\u37f8");
		corresp.put(new Integer(-487546828),"f\u5c8e\u37f9");
		corresp.put(new Integer(-2090127929),"f\u64b0\u37fa");
		corresp.put(new Integer(1563798029),"f\u3d0a\u37fb");
		corresp.put(new Integer(-2020085386),"f\u75f3\u37fc");
		corresp.put(new Integer(-154479200),"f\u4c3b\u37fd");
		corresp.put(new Integer(-1103641635),"f\u702f\u37fe");
		corresp.put(new Integer(-42066968),"f\u53da\u37ff");
		corresp.put(new Integer(-1570236892),"f\u61c2\u3800");
		corresp.put(new Integer(-1421695633),"f\u6b8b\u3801");
		corresp.put(new Integer(-2063044400),"f\u3c18\u3802");
		corresp.put(new Integer(891121921),"f\u44c2\u3803");
		corresp.put(new Integer(-1189125702),"f\u6159\u3804");
		corresp.put(new Integer(-450886444),"f\u4004\u3805");
		corresp.put(new Integer(-1240612488),"f\u37bd\u3806");
		corresp.put(new Integer(-961299529),"f\u3608\u3807");
		corresp.put(new Integer(-1822220306),"f\u7f3b\u3808");
		corresp.put(new Integer(-824695014),"f\u7c54\u3809");
		corresp.put(new Integer(-1192775999),"f\u6234\u380a");
		corresp.put(new Integer(2103429230),"f\u3f14\u380b");
		corresp.put(new Integer(-315790259),"f\u4751\u380c");
		corresp.put(new Integer(913021968),"f\u74af\u380d");
		corresp.put(new Integer(1061196876),"f\u7082\u380e");
		corresp.put(new Integer(-238590906),"f\u7f8e\u380f");
		corresp.put(new Integer(-875398959),"f\u3d68\u3810");
		corresp.put(new Integer(1392832482),"f\u6be3\u3811");
		corresp.put(new Integer(-1603060554),"f\u3887\u3b2d");
		corresp.put(new Integer(-2048102503),"f\u63b8\u3b2e");
		corresp.put(new Integer(693446175),"f\u382f\u3b2f");
		corresp.put(new Integer(544981785),"f\u5b35\u3b30");
		corresp.put(new Integer(1758009759),"f\u54ac\u3b31");
		corresp.put(new Integer(452934433),"f\u6689\u3b32");
		corresp.put(new Integer(-1341928661),"f\u4133\u3b33");
		corresp.put(new Integer(-278047368),"f\u3662\u3b34");
		corresp.put(new Integer(-278047367),"f\u41de\u3b35");
		corresp.put(new Integer(-278047366),"f\u36be\u3b36");
		corresp.put(new Integer(-278047365),"f\u45cc\u3b37");
		corresp.put(new Integer(-278047364),"f\u68ad\u3b38");
		corresp.put(new Integer(-278047363),"f\u4638\u3b39");
		corresp.put(new Integer(-278047362),"f\u7cc2\u3b3a");
		corresp.put(new Integer(-278047361),"f\u3006\u3b3b");
		corresp.put(new Integer(-278499069),"f\u477a\u3b3c");
		corresp.put(new Integer(-278499068),"f\u72eb\u3b3d");
		corresp.put(new Integer(-278499067),"f\u43e6\u3b3e");
		corresp.put(new Integer(-278499066),"f\u6f8c\u3b3f");
		corresp.put(new Integer(-278499065),"f\u34ca\u3b40");
		corresp.put(new Integer(2103378917),"f\u7a7a\u3b41");
		corresp.put(new Integer(-278499064),"f\u2180\u3b42");
		corresp.put(new Integer(-278499063),"f\u30ae\u3b43");
		corresp.put(new Integer(-278499062),"f\u3bb2\u3b44");
		corresp.put(new Integer(-278499061),"f\u5085\u3b45");
		corresp.put(new Integer(-43536499),"f\u59c6\u3b46");
		corresp.put(new Integer(-1532583641),"f\u3735\u3b47");
		corresp.put(new Integer(-706779839),"f\u72d6\u3b48");
		corresp.put(new Integer(1316256290),"f\u6dae\u3b49");
		corresp.put(new Integer(-1788833434),"f\u6beb\u3b4a");
		corresp.put(new Integer(1932061627),"f\u4970\u3b4b");
		corresp.put(new Integer(-1395413808),"f\u4fa3\u3b4c");
		corresp.put(new Integer(-1688413853),"f\u4eac\u3b4d");
		corresp.put(new Integer(-954077986),"f\u45cb\u3b4e");
		corresp.put(new Integer(1631734357),"f\u7aaf\u3b4f");
		corresp.put(new Integer(-1912342662),"f\u6f0a\u3b50");
		corresp.put(new Integer(1923879975),"f\u4f8a\u3b51");
		corresp.put(new Integer(701228983),"lanrenex.a225");
		corresp.put(new Integer(-1955336189),"lanrenex.a226");
		corresp.put(new Integer(-459076004),"lanrenex.a227");
		corresp.put(new Integer(-1968481196),"lanrenex.a228");
		corresp.put(new Integer(-1338402796),"lanrenex.a229");
		corresp.put(new Integer(-1615458469),"lanrenex.a230");
		corresp.put(new Integer(1048185385),"lanrenex.a231");
		corresp.put(new Integer(-208329619),"lanrenex.a232");
		corresp.put(new Integer(579403314),"lanrenex.a233");
		corresp.put(new Integer(-1453890502),"lanrenex.a234");
		corresp.put(new Integer(1283087475),"lanrenex.a235");
		corresp.put(new Integer(-1666079204),"lanrenex.a236");
		corresp.put(new Integer(1028334439),"lanrenex.a237");
		corresp.put(new Integer(838511276),"lanrenex.a238");
		corresp.put(new Integer(1028858815),"lanrenex.a239");
		corresp.put(new Integer(-511425297),"lanrenex.a240");
		corresp.put(new Integer(-1504156120),"lanrenex.a241");
		corresp.put(new Integer(-1902037916),"lanrenex.a242");
		corresp.put(new Integer(537895224),"lanrenex.a243");
		corresp.put(new Integer(2135748343),"lanrenex.a244");
		corresp.put(new Integer(1990024039),"lanrenex.a245");
		corresp.put(new Integer(1829517736),"lanrenex.a246");
		corresp.put(new Integer(-1971716820),"lanrenex.a247");
		
		// Same keys and values as the group just above, so these puts leave the table unchanged.
		corresp.put(new Integer(701228983),"lanrenex.a225");
		corresp.put(new Integer(-1955336189),"lanrenex.a226");
		corresp.put(new Integer(-459076004),"lanrenex.a227");
		corresp.put(new Integer(-1968481196),"lanrenex.a228");
		corresp.put(new Integer(-1338402796),"lanrenex.a229");
		corresp.put(new Integer(-1615458469),"lanrenex.a230");
		corresp.put(new Integer(1048185385),"lanrenex.a231");
		corresp.put(new Integer(-208329619),"lanrenex.a232");
		corresp.put(new Integer(579403314),"lanrenex.a233");
		corresp.put(new Integer(-1453890502),"lanrenex.a234");
		corresp.put(new Integer(1283087475),"lanrenex.a235");
		corresp.put(new Integer(-1666079204),"lanrenex.a236");
		corresp.put(new Integer(1028334439),"lanrenex.a237");
		corresp.put(new Integer(838511276),"lanrenex.a238");
		corresp.put(new Integer(1028858815),"lanrenex.a239");
		corresp.put(new Integer(-511425297),"lanrenex.a240");
		corresp.put(new Integer(-1504156120),"lanrenex.a241");
		corresp.put(new Integer(-1902037916),"lanrenex.a242");
		corresp.put(new Integer(537895224),"lanrenex.a243");
		corresp.put(new Integer(2135748343),"lanrenex.a244");
		corresp.put(new Integer(1990024039),"lanrenex.a245");
		corresp.put(new Integer(1829517736),"lanrenex.a246");
		corresp.put(new Integer(-1971716820),"lanrenex.a247");
		
		// "<init>" is the name the JVM gives constructors. Class.getMethod never returns
		// constructors, so this value reaching getMethod ends in NoSuchMethodException.
		corresp.put(new Integer(887798273),"<init>");
		
		corresp.put(new Integer(-1260203498),"f\u5725\u3812");
		corresp.put(new Integer(-1109754239),"f\u3b23\u3813");
		corresp.put(new Integer(394902505),"f\u5fb3\u3814");
		corresp.put(new Integer(1844086834),"f\u537c\u3815");
		corresp.put(new Integer(-1321829216),"f\u5750\u3816");
		corresp.put(new Integer(-2111904068),"f\u7efb\u3817");
		corresp.put(new Integer(-1148957274),"f\u6c92\u3818");
		corresp.put(new Integer(462021617),"f\u7646\u3819");
		corresp.put(new Integer(1804346143),"f\u3e4f\u381a");
		corresp.put(new Integer(1275218519),"f\u3f5d\u381b");
		corresp.put(new Integer(1925434364),"f\u40a4\u381c");
		corresp.put(new Integer(-2109986269),"f\u7039\u381d");
		corresp.put(new Integer(-1020374260),"f\u7c8d\u381e");
		corresp.put(new Integer(509510125),"f\u385c\u381f");
		corresp.put(new Integer(-1196770110),"f\u6525\u3820");
		corresp.put(new Integer(1555429265),"<init>");
		corresp.put(new Integer(-1496082637),"f\u3da9\u314d");
		corresp.put(new Integer(1358915760),"<init>");
		corresp.put(new Integer(-2001641262),"f\u3da9\u314d");
		corresp.put(new Integer(1162402255),"<init>");
		corresp.put(new Integer(-1717912004),"f\u7b41\u3821");
		corresp.put(new Integer(965888750),"<init>");
		corresp.put(new Integer(1282208784),"f\u3da9\u314d");
		corresp.put(new Integer(1867897935),"f\u5495\u314c");
		corresp.put(new Integer(937558936),"<init>");
		corresp.put(new Integer(-1250146374),"f\u3da9\u314d");
		corresp.put(new Integer(674299365),"f\u5495\u314c");
		corresp.put(new Integer(741045431),"<init>");
		corresp.put(new Integer(-1755704999),"f\u3da9\u314d");
		corresp.put(new Integer(-2113116122),"f\u5495\u314c");
		corresp.put(new Integer(2139621156),"f\u7b41\u3821");
		corresp.put(new Integer(1818680861),"<init>");
		corresp.put(new Integer(1757005188),"<init>");
		corresp.put(new Integer(-563565841),"f\u4443\u3822");
		corresp.put(new Integer(-871739584),"f\u521f\u3823");
		corresp.put(new Integer(1528051759),"f\u6b78\u3824");
		corresp.put(new Integer(11226398),"<init>");
		corresp.put(new Integer(1037550444),"<init>");
		corresp.put(new Integer(-1805301520),"f\u6b78\u3824");
		corresp.put(new Integer(-1796228065),"<init>");
		corresp.put(new Integer(1825442542),"f\u775f\u3825");
		corresp.put(new Integer(1243951644),"f\u4b50\u3826");
		corresp.put(new Integer(-1179996283),"f\u49e7\u3827");
		corresp.put(new Integer(-1432078610),"f\u6c63\u3828");
		corresp.put(new Integer(704962654),"f\u4a3b\u3829");
		corresp.put(new Integer(-45008606),"<init>");
		corresp.put(new Integer(1968592061),"f\u3c90\u382a");
		corresp.put(new Integer(-673870046),"f\u3b6a\u382b");
		corresp.put(new Integer(-833553049),"f\u3b9a\u382c");
		corresp.put(new Integer(-37763229),"f\u50c6\u382d");
		corresp.put(new Integer(831559917),"f\u7260\u382e");
		corresp.put(new Integer(-1944874414),"f\u3424\u382f");
		corresp.put(new Integer(-354084330),"f\u73e6\u3830");
		corresp.put(new Integer(1687764749),"f\u5f52\u3831");
		corresp.put(new Integer(1016180467),"f\u710f\u3832");
		corresp.put(new Integer(-258110599),"f\u5c23\u3833");
		corresp.put(new Integer(-2093355897),"f\u7fb3\u3834");
		corresp.put(new Integer(1461486707),"f\u469a\u3835");
		corresp.put(new Integer(-1522171705),"f\u6deb\u3836");
		corresp.put(new Integer(400439384),"f\u64d5\u3837");
		corresp.put(new Integer(1924929785),"f\u490b\u3838");
		corresp.put(new Integer(75881719),"f\u4b52\u3839");
		corresp.put(new Integer(1718144177),"f\u7831\u383a");
		corresp.put(new Integer(-1973423182),"f\u4c56\u383b");
		corresp.put(new Integer(1371343138),"<init>");
		corresp.put(new Integer(-755460566),"f\u71ba\u383c");
		corresp.put(new Integer(-1024407348),"f\u4e09\u383d");
		corresp.put(new Integer(502607905),"f\u77c5\u383e");
		corresp.put(new Integer(-1498738494),"f\u4538\u383f");
		corresp.put(new Integer(-436111325),"<init>");
		corresp.put(new Integer(-1952730899),"f\u6d44\u3840");
		corresp.put(new Integer(1583127266),"f\u7baa\u3841");
		corresp.put(new Integer(1371547176),"f\u5409\u3842");
		corresp.put(new Integer(1681599133),"f\u64d5\u3843");
		corresp.put(new Integer(269533207),"f\u3f6e\u3844");
		corresp.put(new Integer(-1260050712),"f\u6097\u3845");
		corresp.put(new Integer(464097209),"f\u3e6f\u3846");
		corresp.put(new Integer(1870081145),"f\u4184\u3847");
		corresp.put(new Integer(382014969),"f\u3862\u3848");
		corresp.put(new Integer(1097307471),"f\u6d31\u3849");
		corresp.put(new Integer(-2024415177),"f\u3ae3\u384a");
		corresp.put(new Integer(-1666635049),"f\u5a27\u384b");
		corresp.put(new Integer(612844341),"f\u4c67\u384c");
		corresp.put(new Integer(-1174775869),"f\u7cd7\u384d");
		corresp.put(new Integer(542394321),"f\u6415\u384e");
		corresp.put(new Integer(-279874720),"f\u572f\u384f");
		corresp.put(new Integer(1965482920),"f\u7143\u3850");
		corresp.put(new Integer(-97793800),"f\u4261\u3851");
		corresp.put(new Integer(-1464319577),"f\u61c7\u3852");
		corresp.put(new Integer(-1406460385),"f\u76dd\u3853");
		corresp.put(new Integer(-1301294554),"f\u442b\u3854");
		corresp.put(new Integer(-1134506467),"f\u67e1\u3855");
		corresp.put(new Integer(1638737249),"f\u61bc\u3856");
		corresp.put(new Integer(-490517272),"f\u4517\u3857");
		corresp.put(new Integer(-2030195047),"f\u40b3\u3858");
		corresp.put(new Integer(1727807434),"f\u468b\u3859");
		corresp.put(new Integer(-126630183),"f\u55a6\u385a");
		corresp.put(new Integer(-1535127679),"f\u62dd\u385b");
		corresp.put(new Integer(-60863728),"f\u3f38\u385c");
		corresp.put(new Integer(2051401508),"<init>");
		corresp.put(new Integer(-1396269657),"f\u54bb\u385d");
		corresp.put(new Integer(1202585401),"f\u7c19\u385e");
		corresp.put(new Integer(462789428),"f\u76fc\u385f");
		corresp.put(new Integer(-1505336088),"f\u61c3\u3860");
		corresp.put(new Integer(942108986),"<init>");
		corresp.put(new Integer(708335219),"f\u4a94\u3861");
		corresp.put(new Integer(1590185845),"f\u3d15\u387a");
		corresp.put(new Integer(1734687150),"f\u6e60\u387b");
		corresp.put(new Integer(686490630),"f\u343e\u387c");
		corresp.put(new Integer(1933536270),"f\u5888\u3876");
		corresp.put(new Integer(-1733645551),"f\u5bd4\u3877");
		corresp.put(new Integer(-1385005226),"f\u7348\u3882");
		corresp.put(new Integer(-1133004242),"f\u6fe2\u3880");
		// Plain names are values too. -366064925 and -366064908 both give "clearEvent", so
		// separate keys can resolve to one method name.
		corresp.put(new Integer(-448686994),"setEvent");
		corresp.put(new Integer(-159916867),"setEventList");
		corresp.put(new Integer(-366064925),"clearEvent");
		corresp.put(new Integer(-366064908),"clearEvent");
		corresp.put(new Integer(-736914527),"disableMenuEntry");
		corresp.put(new Integer(-1679521828),"enableMenuEntry");
		corresp.put(new Integer(1729617347),"initMenuEntry");
		corresp.put(new Integer(986995615),"changeMenuEntry");
		corresp.put(new Integer(-1728111762),"allocateTimer");
		corresp.put(new Integer(1359042708),"releaseTimer");
		corresp.put(new Integer(-1972372624),"requestPollInterval");
		corresp.put(new Integer(89644636),"getPollInterval");
		corresp.put(new Integer(-684382060),"f\u6f9d\u3878");
		corresp.put(new Integer(1608263801),"f\u4ecc\u3862");
		corresp.put(new Integer(803798028),"isSelectable");
		corresp.put(new Integer(-116601831),"isEventSet");
		corresp.put(new Integer(-116601848),"isEventSet");
		corresp.put(new Integer(-1394905494),"f\u3ada\u3874");
		corresp.put(new Integer(-1429205298),"f\u42bf\u3875");
		corresp.put(new Integer(-2036297875),"f\u78fb\u387d");
		corresp.put(new Integer(359122578),"f\u48b8\u387e");
		corresp.put(new Integer(-660082910),"f\u69d0\u3872");
		corresp.put(new Integer(-356002168),"f\u5eaf\u387f");
		corresp.put(new Integer(1521449683),"f\u3f50\u3881");
		corresp.put(new Integer(2019879804),"f\u4bfe\u3873");
		corresp.put(new Integer(1719094628),"f\u3982\u3863");
		corresp.put(new Integer(1795446315),"hasTAR");
		corresp.put(new Integer(-467210867),"f\u5c83\u3883");
		corresp.put(new Integer(2085408969),"f\u379d\u3884");
		corresp.put(new Integer(-905415349),"f\u38fa\u3888");
		corresp.put(new Integer(-1241284540),"f\u3c3b\u3864");
		corresp.put(new Integer(-171941468),"f\u5db5\u3889");
		corresp.put(new Integer(599806435),"f\u69c4\u388a");
		corresp.put(new Integer(452494818),"f\u5ba9\u3885");
		corresp.put(new Integer(-1657348151),"f\u6661\u3886");
		corresp.put(new Integer(-1165471199),"f\u3caa\u3887");
		corresp.put(new Integer(-1367871655),"f\u6b7d\u3879");
		corresp.put(new Integer(1742701595),"f\u4713\u388b");
		corresp.put(new Integer(1372651628),"f\u68d6\u388c");
		corresp.put(new Integer(-549108349),"f\u62da\u388d");
		corresp.put(new Integer(-865321379),"f\u375b\u388e");
		corresp.put(new Integer(521742832),"f\u6624\u388f");
		corresp.put(new Integer(823826778),"f\u62bf\u3890");
		corresp.put(new Integer(-959345844),"f\u76e6\u3891");
		corresp.put(new Integer(-953179488),"f\u55d0\u3892");
		corresp.put(new Integer(1122531020),"f\u3066\u3893");
		corresp.put(new Integer(-865345477),"<init>");
		corresp.put(new Integer(-1394983194),"f\u4e1d\u3865");
		corresp.put(new Integer(-1264748071),"f\u552d\u3866");
		corresp.put(new Integer(-623356031),"f\u6337\u3867");
		corresp.put(new Integer(1622167356),"<init>");
		corresp.put(new Integer(-1165056074),"f\u3530\u31b6");
		corresp.put(new Integer(-1817402134),"f\u7a10\u3868");
		corresp.put(new Integer(706308141),"f\u734a\u31b7");
		corresp.put(new Integer(1085159845),"f\u3e89\u3402");
		corresp.put(new Integer(-1472894868),"f\u41f8\u3869");
		corresp.put(new Integer(-677895611),"f\u4062\u386a");
		corresp.put(new Integer(-1780544972),"f\u44a5\u386b");
		corresp.put(new Integer(331807485),"f\u558e\u386c");
		corresp.put(new Integer(-1707853673),"f\u435c\u386d");
		corresp.put(new Integer(-851717612),"f\u672e\u386e");
		corresp.put(new Integer(-212577203),"f\u50f1\u386f");
		corresp.put(new Integer(-657778584),"f\u39fd\u31ad");
		corresp.put(new Integer(2042997215),"f\u4786\u3400");
		corresp.put(new Integer(-1990977512),"f\u70a7\u3406");
		corresp.put(new Integer(974335453),"f\u3641\u3870");
		corresp.put(new Integer(-268581732),"f\u3e20\u3871");
		corresp.put(new Integer(-1633277706),"isEventSet");
		corresp.put(new Integer(-1882740783),"clearEvent");
		corresp.put(new Integer(-1220756763),"f\u69d0\u3872");
		corresp.put(new Integer(-195782401),"f\u4bfe\u3873");
		corresp.put(new Integer(-1955579347),"f\u3ada\u3874");
		corresp.put(new Integer(929101265),"f\u42bf\u3875");
		corresp.put(new Integer(707063595),"f\u5888\u3876");
		corresp.put(new Integer(-1099592812),"f\u5bd4\u3877");
		corresp.put(new Integer(1673924503),"f\u6f9d\u3878");
		corresp.put(new Integer(1107894070),"f\u6b7d\u3879");
		corresp.put(new Integer(1031486159),"isSelectable");
		corresp.put(new Integer(1624134226),"f\u3d15\u387a");
		corresp.put(new Integer(-201973583),"f\u6e60\u387b");
		corresp.put(new Integer(-120763511),"f\u343e\u387c");
		corresp.put(new Integer(-2112272824),"hasTAR");
		corresp.put(new Integer(-732547638),"f\u78fb\u387d");
		corresp.put(new Integer(2120674261),"f\u48b8\u387e");
		corresp.put(new Integer(-916676021),"f\u5eaf\u387f");
		corresp.put(new Integer(-1334024501),"f\u6fe2\u3880");
		corresp.put(new Integer(1749137814),"f\u3f50\u3881");
		corresp.put(new Integer(1174617843),"f\u7348\u3882");
		corresp.put(new Integer(166841872),"f\u5c83\u3883");
		corresp.put(new Integer(266207398),"f\u379d\u3884");
		corresp.put(new Integer(-773977857),"f\u5ba9\u3885");
		corresp.put(new Integer(902274918),"f\u6661\u3886");
		corresp.put(new Integer(-1726145052),"f\u3caa\u3887");
		corresp.put(new Integer(-1466089202),"f\u38fa\u3888");
		corresp.put(new Integer(-1991143039),"f\u5db5\u3889");
		corresp.put(new Integer(-1336854298),"f\u69c4\u388a");
		corresp.put(new Integer(245811576),"f\u4713\u388b");
		corresp.put(new Integer(1744871369),"f\u68d6\u388c");
		corresp.put(new Integer(1489795462),"f\u62da\u388d");
		corresp.put(new Integer(448707130),"f\u375b\u388e");
		corresp.put(new Integer(1403218227),"f\u6624\u388f");
		corresp.put(new Integer(1876226589),"f\u62bf\u3890");
		corresp.put(new Integer(-1520019697),"f\u76e6\u3891");
		corresp.put(new Integer(-860120067),"f\u55d0\u3892");
		corresp.put(new Integer(921510761),"f\u3066\u3893");
		corresp.put(new Integer(1638694974),"<init>");
		corresp.put(new Integer(1399894351),"f\u5192\u3894");
		corresp.put(new Integer(-121123592),"f\u63d6\u3895");
		corresp.put(new Integer(1225871632),"f\u5714\u3896");
		corresp.put(new Integer(-1582092976),"f\u6317\u3897");
		corresp.put(new Integer(2013260558),"f\u67da\u3898");
		corresp.put(new Integer(-1512408690),"f\u739a\u3899");
		corresp.put(new Integer(2000839758),"f\u462d\u389a");
		corresp.put(new Integer(-1895361882),"f\u3cfb\u389b");
		corresp.put(new Integer(-1449849349),"f\u4bb9\u389c");
		corresp.put(new Integer(703849017),"f\u39f2\u389d");
		corresp.put(new Integer(-4485842),"f\u52db\u389e");
		corresp.put(new Integer(935684391),"f\u45b3\u389f");
		corresp.put(new Integer(1866315424),"f\u44cd\u38a0");
		corresp.put(new Integer(-1218288162),"f\u7476\u38a1");
		corresp.put(new Integer(-1854107386),"hasTAR");
		corresp.put(new Integer(-2034645599),"f\u7a64\u38a2");
		corresp.put(new Integer(-1317552091),"f\u3538\u38a3");
		corresp.put(new Integer(68737203),"f\u7791\u38a4");
		corresp.put(new Integer(1974285568),"f\u4eaf\u38a5");
		corresp.put(new Integer(-1305406234),"f\u3ae8\u318a");
		corresp.put(new Integer(-256424482),"f\u75bb\u3186");
		corresp.put(new Integer(2061035133),"f\u7102\u3187");
		corresp.put(new Integer(1518698534),"f\u42d1\u3498");
		corresp.put(new Integer(1333724450),"f\u6a9f\u38a6");
		corresp.put(new Integer(2028999859),"f\u3a59\u38a7");
		corresp.put(new Integer(243442152),"f\u53dc\u38a8");
		corresp.put(new Integer(1601708663),"f\u72e3\u38a9");
		corresp.put(new Integer(-1111422295),"f\u574d\u38aa");
		corresp.put(new Integer(-1874692368),"f\u51e8\u38ab");
		corresp.put(new Integer(-733044288),"<init>");
		// A second set of keys yields the same event, menu and timer names as above. Both sets
		// resolve, since their keys differ.
		corresp.put(new Integer(454892056),"setEvent");
		corresp.put(new Integer(639455090),"isEventSet");
		corresp.put(new Integer(-1776236331),"setEventList");
		corresp.put(new Integer(389992013),"clearEvent");
		corresp.put(new Integer(696283194),"disableMenuEntry");
		corresp.put(new Integer(999109667),"enableMenuEntry");
		corresp.put(new Integer(1260570076),"initMenuEntry");
		corresp.put(new Integer(-871640858),"changeMenuEntry");
		corresp.put(new Integer(-1006883705),"allocateTimer");
		corresp.put(new Integer(2080270765),"releaseTimer");
		corresp.put(new Integer(-1848955849),"requestPollInterval");
		corresp.put(new Integer(1700072757),"getPollInterval");
		corresp.put(new Integer(-1720907474),"allocateServiceIdentifier");
		corresp.put(new Integer(-1585441050),"releaseServiceIdentifier");
		corresp.put(new Integer(-284605124),"registerFileEvent");
		corresp.put(new Integer(-1543019621),"deregisterFileEvent");
		corresp.put(new Integer(-1681698659),"registerFileEvent");
		corresp.put(new Integer(-887006020),"deregisterFileEvent");
		
		// Several values in this group repeat ones put earlier under other keys, which is allowed
		// because only keys must be unique.
		corresp.put(new Integer(1113269748),"f\u4713\u388b");
		corresp.put(new Integer(-2053802939),"f\u68d6\u388c");
		corresp.put(new Integer(1345022346),"f\u62da\u388d");
		corresp.put(new Integer(-2094222154),"f\u375b\u388e");
		corresp.put(new Integer(-345951734),"f\u6b8b\u3801");
		corresp.put(new Integer(1220245397),"f\u3c18\u3802");
		corresp.put(new Integer(1092587526),"f\u44c2\u3803");
		corresp.put(new Integer(-628437483),"f\u6159\u3804");
		corresp.put(new Integer(-249420839),"f\u4004\u3805");
		corresp.put(new Integer(1669398734),"f\u3d15\u387a");
		corresp.put(new Integer(-928233305),"f\u5888\u3876");
		corresp.put(new Integer(-254189160),"f\u5bd4\u3877");
		corresp.put(new Integer(1724137071),"f\u7348\u3882");
		corresp.put(new Integer(-1602051513),"f\u6fe2\u3880");
		corresp.put(new Integer(1955021723),"f\u6f9d\u3878");
		corresp.put(new Integer(-536666135),"f\u69d0\u3872");
		corresp.put(new Integer(-232585393),"f\u5eaf\u387f");
		corresp.put(new Integer(-810589542),"f\u3f50\u3881");
		corresp.put(new Integer(-1718342909),"f\u4bfe\u3873");
		corresp.put(new Integer(1733855184),"f\u3c43\u38ac");
		corresp.put(new Integer(-32792194),"f\u3a5d\u38ad");
		corresp.put(new Integer(1451794146),"f\u6661\u3886");
		corresp.put(new Integer(-835929069),"f\u76e6\u3891");
		corresp.put(new Integer(1344188748),"f\u6d97\u38ae");
		corresp.put(new Integer(-1015540959),"f\u62bf\u3890");
		corresp.put(new Integer(-284792777),"f\u6624\u388f");
		corresp.put(new Integer(1012245524),"f\u5c83\u3883");
		corresp.put(new Integer(703916834),"f\u379d\u3884");
		corresp.put(new Integer(1885692539),"f\u5ba9\u3885");
		corresp.put(new Integer(-1042054424),"f\u3caa\u3887");
		corresp.put(new Integer(-781998574),"f\u38fa\u3888");
		corresp.put(new Integer(1398119243),"f\u7d69\u38af");
		corresp.put(new Integer(-1553433603),"f\u5db5\u3889");
		corresp.put(new Integer(-1055757078),"f\u69c4\u388a");
		corresp.put(new Integer(1545603506),"f\u6b7d\u3879");
		corresp.put(new Integer(79123637),"f\u6e60\u387b");
		corresp.put(new Integer(653483749),"f\u3066\u3893");
		corresp.put(new Integer(1666209165),"f\u343e\u387c");
		corresp.put(new Integer(-425869754),"f\u78fb\u387d");
		corresp.put(new Integer(-1257213223),"f\u48b8\u387e");
		corresp.put(new Integer(-1271488719),"f\u3ada\u3874");
		corresp.put(new Integer(1210198485),"f\u42bf\u3875");
		corresp.put(new Integer(1292713246),"f\u78d4\u38b0");
		corresp.put(new Integer(-1672293635),"f\u5cb3\u38b1");
		corresp.put(new Integer(-1528241197),"isSelectable");
		corresp.put(new Integer(-1207247104),"f\u5bd7\u38b2");
		corresp.put(new Integer(1896965599),"f\u50c4\u38b3");
		corresp.put(new Integer(743391843),"f\u3b60\u38b4");
		corresp.put(new Integer(992057560),"setMenuEntryTextAttribute");
		corresp.put(new Integer(-736040839),"f\u55d0\u3892");
		corresp.put(new Integer(-1154399761),"f\u3676\u3b52");
		corresp.put(new Integer(521511437),"f\u5a71\u3b5d");
		corresp.put(new Integer(522434958),"f\u5a71\u3b5d");
		corresp.put(new Integer(-1058326396),"f\u6621\u3b55");
		corresp.put(new Integer(-831033272),"f\u63b0\u3b56");
		corresp.put(new Integer(1650730911),"f\u4583\u3b57");
		corresp.put(new Integer(-153101294),"f\u7aac\u3b58");
		corresp.put(new Integer(523358479),"f\u650a\u3b5e");
		corresp.put(new Integer(524282000),"f\u655d\u3b5a");
		corresp.put(new Integer(-446532952),"f\u58c6\u3b5b");
		corresp.put(new Integer(392192761),"f\u77a9\u3b5c");
		corresp.put(new Integer(544599462),"f\u5a71\u3b5d");
		corresp.put(new Integer(545522983),"f\u650a\u3b5e");
		corresp.put(new Integer(1668990299),"f\u57bc\u3b5f");
		corresp.put(new Integer(-745957309),"f\u7a1d\u3b60");
		corresp.put(new Integer(133082120),"f\u75f8\u3b61");
		corresp.put(new Integer(469508331),"f\u621b\u3b62");
		corresp.put(new Integer(-884917622),"f\u5efe\u3b63");
		corresp.put(new Integer(1870311730),"f\u44d8\u3b64");
		corresp.put(new Integer(-1649898769),"f\u55f0\u3b65");
		corresp.put(new Integer(-1378143851),"f\u666a\u3b66");
		corresp.put(new Integer(932481815),"f\u5468\u3b67");
		corresp.put(new Integer(-2058524191),"f\u3cd7\u3b68");
		corresp.put(new Integer(998956203),"f\u7360\u3b69");
		corresp.put(new Integer(-511673121),"f\u5bd7\u3b6a");
		corresp.put(new Integer(-2057093717),"f\u5b23\u3b6b");
		corresp.put(new Integer(1392949816),"f\u3436\u3b6c");
		corresp.put(new Integer(1743388256),"f\u5b83\u3b6d");
		corresp.put(new Integer(1470704621),"f\u4aa8\u3b6e");
		corresp.put(new Integer(1915137624),"f\u3aed\u3b6f");
		corresp.put(new Integer(-1201505369),"f\u3026\u3b70");
		corresp.put(new Integer(-2062309549),"f\u3974\u3b71");
		corresp.put(new Integer(1660738082),"f\u3af6\u3b72");
		corresp.put(new Integer(486349063),"f\u4017\u3b73");
		corresp.put(new Integer(1518963120),"f\u6300\u3b74");
		corresp.put(new Integer(97184593),"f\u78fa\u3b75");
		corresp.put(new Integer(-1494252951),"f\u4980\u3b76");
		corresp.put(new Integer(-1457968120),"f\u3bab\u3b77");
		corresp.put(new Integer(-788367585),"f\u68ea\u3b78");
		corresp.put(new Integer(-1659179311),"f\u6e3e\u3b79");
		corresp.put(new Integer(-1953109100),"f\u60b4\u3b7a");
		corresp.put(new Integer(-1552383533),"f\u799b\u3b7b");
		corresp.put(new Integer(-637995876),"f\u4f5d\u3b7c");
		corresp.put(new Integer(-1481441079),"f\u4c7a\u3b7d");
		corresp.put(new Integer(1227037712),"f\u6f36\u3b7e");
		corresp.put(new Integer(-1481441077),"f\u7248\u3b7f");
		corresp.put(new Integer(-1829317565),"f\u3cdb\u3b80");
		corresp.put(new Integer(1944973413),"f\u73ed\u3b81");
		corresp.put(new Integer(-607876115),"f\u549b\u3b82");
		corresp.put(new Integer(-973448745),"f\u3c68\u3b83");
		corresp.put(new Integer(66814650),"f\u4691\u3b84");
		corresp.put(new Integer(-932490988),"f\u3e47\u3b85");
		corresp.put(new Integer(1289215904),"f\u3d54\u3b86");
		corresp.put(new Integer(-1730438534),"f\u7186\u3b87");
		corresp.put(new Integer(1973650389),"f\u6d81\u3b88");
		corresp.put(new Integer(-2051780318),"f\u5772\u3b89");
		corresp.put(new Integer(-594605483),"f\u51ab\u3b8a");
		corresp.put(new Integer(-402561023),"f\u39e2\u3b8b");
		corresp.put(new Integer(-1946450502),"f\u3e33\u3b8c");
		corresp.put(new Integer(2019685418),"f\u592e\u3b8d");
		corresp.put(new Integer(143314066),"f\u7fd8\u3b8e");
		corresp.put(new Integer(-1350351776),"f\u403a\u3b8f");
		corresp.put(new Integer(405315068),"f\u4cac\u3b90");
		corresp.put(new Integer(-1156245441),"f\u6ecf\u3b91");
		corresp.put(new Integer(-199367957),"f\u5a25\u3b92");
		corresp.put(new Integer(1258179418),"f\u46a2\u3b93");
		corresp.put(new Integer(1556124646),"f\u42bf\u3b94");
		corresp.put(new Integer(-1914412743),"f\u57a9\u3b95");
		corresp.put(new Integer(-307938630),"f\u5d51\u3b96");
		corresp.put(new Integer(-1616754837),"f\u3b47\u3b97");
		corresp.put(new Integer(-1822193313),"f\u38c4\u3b98");
		corresp.put(new Integer(1674619052),"f\u5195\u3b99");
		corresp.put(new Integer(1583155539),"f\u62e2\u3b9a");
		corresp.put(new Integer(1583155540),"f\u3db0\u3b9b");
		corresp.put(new Integer(42784444),"f\u632c\u3b9c");
		corresp.put(new Integer(-1173091590),"f\u4eca\u3b9d");
		corresp.put(new Integer(-1939358604),"f\u611e\u3b9e");
		corresp.put(new Integer(1287618519),"f\u6d0c\u3b9f");
		corresp.put(new Integer(-1344115298),"f\u6dc8\u3ba0");
		corresp.put(new Integer(2030728930),"f\u646e\u3ba1");
		corresp.put(new Integer(-319633755),"f\u5b17\u3ba2");
		corresp.put(new Integer(-1239756823),"f\u5129\u3ba3");
		corresp.put(new Integer(2109743860),"f\u75fd\u3ba4");
		corresp.put(new Integer(518791945),"f\u3910\u3ba5");
		corresp.put(new Integer(124276221),"f\u6ecb\u3ba6");
		corresp.put(new Integer(1767864559),"f\u4d6b\u3ba7");
		corresp.put(new Integer(-1504864488),"f\u6c45\u3ba8");
		corresp.put(new Integer(1939702328),"f\u7fef\u3ba9");
		corresp.put(new Integer(966015276),"f\u6e34\u3baa");
		corresp.put(new Integer(-1246723849),"f\u66d7\u3bab");
		corresp.put(new Integer(-519819667),"f\u3112\u3bac");
		corresp.put(new Integer(27748913),"f\u62b8\u3bad");
		corresp.put(new Integer(-117673881),"f\u7603\u3bae");
		corresp.put(new Integer(1487337067),"f\u3e6f\u3baf");
		corresp.put(new Integer(-115064789),"f\u34f0\u3bb0");
		corresp.put(new Integer(-600001980),"f\u49f9\u3bb1");
		corresp.put(new Integer(2055179878),"f\u6d7e\u3bb2");
		corresp.put(new Integer(304881424),"f\u54ae\u3bb3");
		corresp.put(new Integer(1345688970),"f\u7716\u3bb4");
		corresp.put(new Integer(1576147034),"f\u343f\u3bb5");
		corresp.put(new Integer(-1145931301),"f\u4994\u3bb6");
		corresp.put(new Integer(-1602886751),"f\u6308\u3bb7");
		corresp.put(new Integer(1713082759),"f\u6f1c\u3bb8");
		corresp.put(new Integer(-1342479738),"f\u7c4f\u3bb9");
		corresp.put(new Integer(403497885),"f\u68ee\u3bba");
		corresp.put(new Integer(-1452656118),"f\u6ee9\u3bbb");
		corresp.put(new Integer(842784317),"f\u3638\u3bbc");
		corresp.put(new Integer(165439322),"f\u42a6\u3bbd");
		corresp.put(new Integer(-519089177),"f\u3882\u3bbe");
		corresp.put(new Integer(-1034611091),"f\u6ee8\u3bbf");
		corresp.put(new Integer(-1362486183),"f\u7416\u3bc0");
		corresp.put(new Integer(233251625),"f\u6f23\u3bc1");
		corresp.put(new Integer(-1841630488),"f\u55b8\u3bc2");
		corresp.put(new Integer(-1515235039),"f\u73b3\u3bc3");
		corresp.put(new Integer(-1506485385),"f\u7c35\u3bc4");
		corresp.put(new Integer(861380619),"f\u6b63\u3bc5");
		corresp.put(new Integer(347704644),"f\u740d\u3bc6");
		corresp.put(new Integer(861380621),"f\u769d\u3bc7");
		corresp.put(new Integer(-1285466614),"f\u4c9b\u3bc8");
		corresp.put(new Integer(668659368),"f\u651d\u3bc9");
		corresp.put(new Integer(-2032305906),"f\u55e4\u3bca");
		corresp.put(new Integer(-1868798708),"f\u5fea\u3bcb");
		corresp.put(new Integer(1976024686),"f\u6439\u3bcc");
		corresp.put(new Integer(-800333895),"f\u3dd7\u3bcd");
		corresp.put(new Integer(1768320144),"f\u6f77\u3bce");
		corresp.put(new Integer(544371075),"f\u6c77\u3bcf");
		corresp.put(new Integer(1833149778),"f\u48c6\u3bd0");
		corresp.put(new Integer(1097087698),"f\u70a9\u3bd1");
		corresp.put(new Integer(-1456583495),"f\u40ba\u3bd2");
		corresp.put(new Integer(536894239),"f\u7334\u3bd3");
		corresp.put(new Integer(-360009460),"f\u7d2f\u3bd4");
		corresp.put(new Integer(570936283),"f\u6cf7\u3bd5");
		corresp.put(new Integer(-1644449822),"f\u5e36\u3bd6");
		corresp.put(new Integer(-1767000713),"f\u4eaf\u3bd7");
		corresp.put(new Integer(67993177),"f\u7145\u3bd8");
		corresp.put(new Integer(-200493668),"f\u563e\u3bd9");
		corresp.put(new Integer(-1315558733),"f\u7594\u3bda");
		corresp.put(new Integer(-1428423935),"f\u75d5\u3bdb");
		corresp.put(new Integer(475594332),"f\u3ca5\u3bdc");
		corresp.put(new Integer(-1538397256),"f\u6bd8\u3bdd");
		corresp.put(new Integer(-1282660891),"f\u5c3e\u3bde");
		corresp.put(new Integer(1930694756),"f\u5f7c\u3bdf");
		corresp.put(new Integer(1930696680),"f\u5346\u3be0");
		corresp.put(new Integer(927839535),"f\u5061\u3be1");
		corresp.put(new Integer(94842055),"f\u4e28\u3be2");
		corresp.put(new Integer(505098718),"f\u369c\u3be3");
		corresp.put(new Integer(493588325),"f\u34c9\u3be4");
		corresp.put(new Integer(-307855277),"f\u3854\u3be5");
		corresp.put(new Integer(1221389063),"f\u782c\u3be6");
		corresp.put(new Integer(-510414756),"f\u3a03\u3be7");
		corresp.put(new Integer(2002575663),"f\u5518\u3be8");
		corresp.put(new Integer(1748018440),"f\u43ff\u3be9");
		corresp.put(new Integer(1748018441),"f\u57b1\u3bea");
		corresp.put(new Integer(558599524),"f\u45fb\u3beb");
		corresp.put(new Integer(-842646042),"f\u694c\u3bec");
		corresp.put(new Integer(482789400),"f\u676e\u3bed");
		corresp.put(new Integer(-2122935397),"f\u5aba\u3bee");
		corresp.put(new Integer(-1832310950),"f\u3621\u3bef");
		corresp.put(new Integer(1955710643),"f\u5e1a\u3bf0");
		corresp.put(new Integer(-760213022),"f\u7b57\u3bf1");
		corresp.put(new Integer(1350454487),"f\u4072\u3bf2");
		corresp.put(new Integer(-760213020),"f\u7d99\u3bf3");
		corresp.put(new Integer(849313930),"f\u7567\u3bf4");
		corresp.put(new Integer(-836840823),"f\u642a\u3bf5");
		corresp.put(new Integer(328637612),"f\u62e5\u3bf6");
		corresp.put(new Integer(-1989368250),"f\u6f1d\u3bf7");
		corresp.put(new Integer(1665955038),"f\u7e96\u3bf8");
		corresp.put(new Integer(1205717317),"f\u60d9\u3bf9");
		corresp.put(new Integer(373057025),"f\u48bc\u3bfa");
		corresp.put(new Integer(822721643),"f\u59e9\u3bfb");
		corresp.put(new Integer(-1775696340),"f\u4eb6\u3bfc");
		// The same pair is put twice and leaves a single entry.
		corresp.put(new Integer(1920993836),"evvavex.a248");
		corresp.put(new Integer(1920993836),"evvavex.a248");
		corresp.put(new Integer(-1877366006),"install");
		corresp.put(new Integer(-674949129),"dalnenor2.a249");
		corresp.put(new Integer(-674949129),"dalnenor2.a249");
		corresp.put(new Integer(843770753),"<init>");
		
		corresp.put(new Integer(1799479444),"f\u7bf6\u3139");
		corresp.put(new Integer(638201281),"f\u5ea9\u313b");
		corresp.put(new Integer(-74159132),"f\u41eb\u313c");
		corresp.put(new Integer(1033146746),"f\u6069\u313d");
		corresp.put(new Integer(-1957103715),"f\u5f63\u3bfd");
		corresp.put(new Integer(1276640792),"f\u4d09\u313e");
		corresp.put(new Integer(246070068),"f\u6a57\u313f");
		corresp.put(new Integer(-1144158663),"f\u617c\u38b5");
		corresp.put(new Integer(189722364),"pridetor.a250");
		corresp.put(new Integer(1268414913),"pridetor.a251");
		corresp.put(new Integer(2096648918),"pridetor.a252");
		corresp.put(new Integer(-838956513),"pridetor.a253");
		corresp.put(new Integer(-1482781500),"pridetor.a254");
		corresp.put(new Integer(-569094042),"pridetor.a255");
		corresp.put(new Integer(189722364),"pridetor.a250");
		corresp.put(new Integer(1268414913),"pridetor.a251");
		corresp.put(new Integer(2096648918),"pridetor.a252");
		corresp.put(new Integer(-838956513),"pridetor.a253");
		corresp.put(new Integer(-1482781500),"pridetor.a254");
		corresp.put(new Integer(-569094042),"pridetor.a255");
		corresp.put(new Integer(1116164851),"f\u6d47\u3bfe");
		corresp.put(new Integer(2007458236),"f\u73a0\u3bff");
		corresp.put(new Integer(2007458267),"f\u4fd7\u3c00");
		corresp.put(new Integer(-1153070152),"solmevex.a256");
		corresp.put(new Integer(-1472257392),"solmevex.a257");
		corresp.put(new Integer(-383543376),"solmevex.a258");
		corresp.put(new Integer(-881102146),"solmevex.a259");
		corresp.put(new Integer(-57287245),"solmevex.a260");
		corresp.put(new Integer(-1388072830),"solmevex.a261");
		corresp.put(new Integer(2076130972),"solmevex.a262");
		corresp.put(new Integer(-1167556640),"solmevex.a263");
		corresp.put(new Integer(615821696),"solmevex.a264");
		corresp.put(new Integer(-2146165978),"solmevex.a265");
		corresp.put(new Integer(-1576301636),"solmevex.a266");
		corresp.put(new Integer(-1153070152),"solmevex.a256");
		corresp.put(new Integer(-1472257392),"solmevex.a257");
		corresp.put(new Integer(-383543376),"solmevex.a258");
		corresp.put(new Integer(-881102146),"solmevex.a259");
		corresp.put(new Integer(-57287245),"solmevex.a260");
		corresp.put(new Integer(-1388072830),"solmevex.a261");
		corresp.put(new Integer(2076130972),"solmevex.a262");
		corresp.put(new Integer(-1167556640),"solmevex.a263");
		corresp.put(new Integer(615821696),"solmevex.a264");
		corresp.put(new Integer(-2146165978),"solmevex.a265");
		corresp.put(new Integer(-1576301636),"solmevex.a266");
		corresp.put(new Integer(356969767),"<init>");

		corresp.put(new Integer(193965808),"f\u6c2b\u38cb");
		corresp.put(new Integer(-1175497045),"f\u6fe7\u38cd");
		corresp.put(new Integer(-1681674178),"f\u61eb\u38ce");
		corresp.put(new Integer(-1189684411),"f\u6510\u38cf");
		corresp.put(new Integer(92116418),"f\u4f07\u38d0");
		corresp.put(new Integer(-560859039),"f\u78df\u38d1");
		corresp.put(new Integer(1919733110),"f\u30c9\u38e4");
		corresp.put(new Integer(1816794411),"<init>");
		corresp.put(new Integer(527234596),"f\u550b\u38ca");
		corresp.put(new Integer(-2036186596),"f\u6e47\u38b6");
		corresp.put(new Integer(1462416428),"f\u633d\u38b7");
		corresp.put(new Integer(1474337616),"f\u7fd2\u38b8");
		corresp.put(new Integer(-1033714213),"f\u55c5\u38b9");
		corresp.put(new Integer(-2134123954),"f\u5da4\u38ba");
		corresp.put(new Integer(1310691982),"f\u63cd\u38bb");
		corresp.put(new Integer(-790146178),"f\u6abf\u38bc");
		corresp.put(new Integer(1559525655),"f\u342c\u38de");
		corresp.put(new Integer(615135205),"<init>");
		corresp.put(new Integer(-1085897870),"f\u6c2b\u38cb");
		corresp.put(new Integer(-1110466182),"f\u4c98\u3903");
		corresp.put(new Integer(661270022),"f\u7d14\u3905");
		corresp.put(new Integer(1839606573),"f\u6fe7\u38cd");
		corresp.put(new Integer(2026487104),"f\u61eb\u38ce");
		corresp.put(new Integer(-1926979663),"f\u5de1\u38bd");
		corresp.put(new Integer(1111138179),"f\u6510\u38cf");
		corresp.put(new Integer(310971136),"f\u4f07\u38d0");
		corresp.put(new Integer(216847178),"f\u6cdc\u38be");
		corresp.put(new Integer(717439315),"f\u5175\u38bf");
		corresp.put(new Integer(-1945159466),"f\u35f8\u38c0");
		corresp.put(new Integer(605420788),"f\u4b75\u38c1");
		corresp.put(new Integer(1911307489),"f\u4eb4\u38c2");
		corresp.put(new Integer(-1311554879),"f\u792d\u38c3");
		corresp.put(new Integer(-1120849018),"f\u6f4c\u38d6");
		corresp.put(new Integer(-2054621971),"f\u484c\u38d7");
		corresp.put(new Integer(1525366324),"f\u30c9\u38e4");
		corresp.put(new Integer(-746948747),"f\u5776\u38c4");
		corresp.put(new Integer(-1566328878),"f\u47e3\u390f");
		corresp.put(new Integer(-1823577828),"f\u5c55\u3910");
		corresp.put(new Integer(-696337737),"f\u6cff\u38c5");
		corresp.put(new Integer(-1777108307),"<init>");
		corresp.put(new Integer(-1621000359),"f\u4c98\u3903");
		corresp.put(new Integer(150735845),"f\u7d14\u3905");
		corresp.put(new Integer(134207586),"f\u550b\u38ca");
		corresp.put(new Integer(-177639624),"f\u5edc\u3907");
		corresp.put(new Integer(421653939),"f\u6c2b\u38cb");
		corresp.put(new Integer(-947808914),"f\u6fe7\u38cd");
		corresp.put(new Integer(1733084097),"f\u61eb\u38ce");
		corresp.put(new Integer(114065826),"f\u6510\u38cf");
		corresp.put(new Integer(-333170908),"f\u78df\u38d1");
		corresp.put(new Integer(-2117921371),"f\u6f4c\u38d6");
		corresp.put(new Integer(1243272972),"f\u484c\u38d7");
		corresp.put(new Integer(1639634755),"<init>");
		corresp.put(new Integer(-457717104),"f\u6a43\u38c6");
		corresp.put(new Integer(-1507167563),"f\u47f2\u38c7");
		corresp.put(new Integer(-2074874650),"f\u5345\u38c8");
		corresp.put(new Integer(96852153),"f\u7811\u38c9");
		corresp.put(new Integer(105877772),"f\u550b\u38ca");
		corresp.put(new Integer(-771944631),"f\u6c2b\u38cb");
		corresp.put(new Integer(1056088941),"f\u64ed\u38cc");
		corresp.put(new Integer(-2141407484),"f\u6fe7\u38cd");
		corresp.put(new Integer(-426814761),"f\u61eb\u38ce");
		corresp.put(new Integer(-346689460),"f\u6510\u38cf");
		corresp.put(new Integer(680316745),"f\u4f07\u38d0");
		corresp.put(new Integer(-1526769478),"f\u78df\u38d1");
		corresp.put(new Integer(-1758611869),"f\u55cd\u38d2");
		corresp.put(new Integer(-260486115),"f\u714a\u38d3");
		corresp.put(new Integer(-249523988),"f\u499d\u38d4");
		corresp.put(new Integer(-1328360521),"f\u79d9\u38d5");
		corresp.put(new Integer(1716290639),"f\u6f4c\u38d6");
		corresp.put(new Integer(782517686),"f\u484c\u38d7");
		corresp.put(new Integer(-326927769),"f\u3529\u38d8");
		corresp.put(new Integer(1986860705),"f\u63aa\u38d9");
		corresp.put(new Integer(-113218599),"f\u5c62\u38da");
		corresp.put(new Integer(-1004545693),"f\u4af7\u38db");
		corresp.put(new Integer(1770317600),"f\u7d94\u38dc");
		corresp.put(new Integer(-2108818465),"f\u46a7\u38dd");
		corresp.put(new Integer(-1187179217),"f\u342c\u38de");
		corresp.put(new Integer(-1487941043),"f\u57a7\u38df");
		corresp.put(new Integer(-1391767199),"f\u5420\u38e0");
		corresp.put(new Integer(-2085546109),"f\u390c\u38e1");
		corresp.put(new Integer(574224417),"f\u7ef0\u38e2");
		corresp.put(new Integer(-56261975),"f\u5c1b\u38e3");
		corresp.put(new Integer(-862368067),"f\u30c9\u38e4");
		corresp.put(new Integer(1380398590),"<init>");
		corresp.put(new Integer(-608362935),"throwIt");
		corresp.put(new Integer(-1531589764),"f\u68d5\u38e5");
		corresp.put(new Integer(-793094154),"<init>");
		corresp.put(new Integer(-873502394),"f\u397b\u38e6");
		corresp.put(new Integer(132510553),"f\u76c4\u38e7");
		corresp.put(new Integer(511087012),"f\u5860\u38e8");
		corresp.put(new Integer(1197210346),"f\u6801\u38e9");
		corresp.put(new Integer(351307383),"f\u4bcd\u38ea");
		corresp.put(new Integer(-2086814728),"f\u5491\u38eb");
		corresp.put(new Integer(1736656125),"f\u6881\u38ec");
		corresp.put(new Integer(1694418679),"<init>");
		corresp.put(new Integer(761908907),"f\u613c\u38ed");
		corresp.put(new Integer(137629810),"f\u5885\u38ee");
		corresp.put(new Integer(-2071998349),"f\u4118\u38ef");
		corresp.put(new Integer(1773129839),"f\u4a56\u38f0");
		corresp.put(new Integer(1390188586),"f\u57e1\u38f1");
		corresp.put(new Integer(-113035784),"<init>");
		corresp.put(new Integer(658835358),"f\u472a\u38f2");
		corresp.put(new Integer(1896493428),"f\u4e6d\u38f3");
		corresp.put(new Integer(-1519570585),"f\u663b\u38f4");
		corresp.put(new Integer(-1154643257),"f\u3929\u38f5");
		corresp.put(new Integer(1517334808),"f\u5220\u38f6");
		corresp.put(new Integer(-1977698732),"f\u47a6\u38f7");
		corresp.put(new Integer(-192834210),"f\u755b\u38f8");
		corresp.put(new Integer(-298792073),"f\u3f2e\u38f9");
		corresp.put(new Integer(-251537685),"f\u7cfe\u38fa");
		corresp.put(new Integer(-1124510876),"f\u6bc1\u38fb");
		corresp.put(new Integer(204957689),"f\u6948\u38fc");
		corresp.put(new Integer(1374281015),"f\u6c3c\u38fd");
		corresp.put(new Integer(-1920490247),"<init>");
		corresp.put(new Integer(2110836250),"f\u37df\u38fe");
		corresp.put(new Integer(1649264924),"f\u515a\u38ff");
		corresp.put(new Integer(1299418188),"f\u5fdc\u3900");
		corresp.put(new Integer(-1756956525),"f\u5c5b\u3901");
		corresp.put(new Integer(-708461890),"f\u5adc\u3902");
		corresp.put(new Integer(1774446046),"f\u4c98\u3903");
		corresp.put(new Integer(-277852308),"f\u7a20\u3904");
		corresp.put(new Integer(-748785046),"f\u7d14\u3905");
		corresp.put(new Integer(1785920853),"f\u7b32\u3906");
		corresp.put(new Integer(-1450686061),"f\u5edc\u3907");
		corresp.put(new Integer(550521982),"f\u6c87\u3908");
		corresp.put(new Integer(-113687652),"f\u3a25\u3909");
		corresp.put(new Integer(-722469600),"f\u72e7\u390a");
		corresp.put(new Integer(-1895396979),"f\u5d80\u390b");
		corresp.put(new Integer(261357625),"f\u6e0d\u390c");
		corresp.put(new Integer(1836569763),"f\u4ca1\u390d");
		corresp.put(new Integer(-1398892010),"f\u53dd\u390e");
		corresp.put(new Integer(580416310),"f\u47e3\u390f");
		corresp.put(new Integer(-1448927432),"f\u5c55\u3910");
		corresp.put(new Integer(567022586),"<init>");
		corresp.put(new Integer(856159795),"f\u7929\u3911");
		corresp.put(new Integer(985275565),"f\u7dbf\u3912");
		corresp.put(new Integer(-500905930),"f\u6443\u3913");
		corresp.put(new Integer(1313020703),"f\u59e2\u3914");
		corresp.put(new Integer(-1578444248),"f\u719d\u3915");
		corresp.put(new Integer(-1864155181),"f\u4268\u3916");
		corresp.put(new Integer(-451763853),"f\u3166\u3917");
		corresp.put(new Integer(-1545066495),"f\u3e8a\u3918");
		corresp.put(new Integer(1101879320),"f\u7df3\u3919");
		corresp.put(new Integer(-1950892936),"f\u74cb\u391a");
		corresp.put(new Integer(-348138789),"f\u34d9\u391b");
		corresp.put(new Integer(20786492),"f\u382d\u391c");
		corresp.put(new Integer(-987713616),"f\u5493\u391d");
		corresp.put(new Integer(359437786),"f\u3d67\u391e");
		corresp.put(new Integer(657703378),"f\u5587\u391f");
		corresp.put(new Integer(-1953103170),"f\u5536\u3920");
		corresp.put(new Integer(-974488978),"f\u69e3\u3921");
		corresp.put(new Integer(2072938400),"f\u7996\u3c01");
		corresp.put(new Integer(1526364391),"f\u6e2c\u3c0b");
		corresp.put(new Integer(1668233824),"f\u535e\u3c03");
		corresp.put(new Integer(541617126),"f\u30b8\u3c04");
		corresp.put(new Integer(1095074234),"f\u5751\u3c05");
		corresp.put(new Integer(1095074265),"f\u3a81\u3c06");
		corresp.put(new Integer(1421343328),"f\u71a2\u3c07");
		corresp.put(new Integer(-1544333432),"f\u4d63\u3c08");
		corresp.put(new Integer(99847981),"f\u7954\u3c09");
		corresp.put(new Integer(1818859896),"f\u6829\u3c0a");
		corresp.put(new Integer(1133337381),"f\u6e2c\u3c0b");
		corresp.put(new Integer(-1950308698),"f\u7b5d\u3c0c");
		corresp.put(new Integer(1143188733),"f\u7414\u3c0d");
		corresp.put(new Integer(-1495989327),"f\u78b0\u3c0e");
		corresp.put(new Integer(-175858528),"f\u5786\u3c0f");
		corresp.put(new Integer(2003863391),"f\u4103\u3c10");
		corresp.put(new Integer(1518008303),"f\u40da\u3c11");
		corresp.put(new Integer(-1889455312),"f\u4412\u3c12");
		corresp.put(new Integer(2075114535),"f\u51f5\u3c13");
		corresp.put(new Integer(1711097089),"f\u3721\u3c14");
		corresp.put(new Integer(848722587),"f\u40e8\u3c15");
		corresp.put(new Integer(-1558243140),"f\u7e86\u3c16");
		corresp.put(new Integer(-115958664),"f\u4930\u3c17");
		corresp.put(new Integer(675525490),"f\u4095\u3c18");
		corresp.put(new Integer(-1717159730),"f\u7daf\u3c19");
		corresp.put(new Integer(-1361587275),"f\u7b1b\u3c1a");
		corresp.put(new Integer(183114904),"f\u7af9\u3c1b");
		corresp.put(new Integer(603667367),"f\u4a61\u3c1c");
		corresp.put(new Integer(948909447),"f\u64e0\u3c1d");
		corresp.put(new Integer(-1753212775),"f\u5baa\u3c1e");
		corresp.put(new Integer(-2134764861),"f\u698d\u3c1f");
		corresp.put(new Integer(-2134765140),"f\u4678\u3c20");
		corresp.put(new Integer(-2134765109),"f\u5c92\u3c21");
		corresp.put(new Integer(1650121091),"f\u39b7\u3c22");
		corresp.put(new Integer(-281196663),"f\u3a35\u3c23");
		corresp.put(new Integer(222421448),"f\u52ed\u3c24");
		corresp.put(new Integer(-155537069),"f\u316b\u3c25");
		corresp.put(new Integer(-1092891630),"f\u68c6\u3c26");
		corresp.put(new Integer(2065876462),"f\u5d7f\u3c27");
		corresp.put(new Integer(-820916427),"f\u45d6\u3c28");
		corresp.put(new Integer(1711431431),"f\u4efc\u3c29");
		corresp.put(new Integer(2034679838),"f\u3546\u3c2a");
		corresp.put(new Integer(872098829),"f\u6124\u3c2b");
		corresp.put(new Integer(40305184),"f\u38a2\u3c2c");
		corresp.put(new Integer(592189530),"f\u5002\u3c2d");
		corresp.put(new Integer(-677108370),"f\u6a86\u3c2e");
		corresp.put(new Integer(-1677658439),"f\u6e4c\u3c2f");
		corresp.put(new Integer(-995970526),"f\u5746\u3c30");
		corresp.put(new Integer(-1255206459),"f\u5848\u3c31");
		corresp.put(new Integer(-161967539),"f\u318b\u3c32");
		corresp.put(new Integer(1891910159),"f\u59ba\u3c33");
		corresp.put(new Integer(194635131),"f\u4783\u3c34");
		corresp.put(new Integer(1937253856),"f\u7999\u3c35");
		corresp.put(new Integer(227823317),"f\u71d3\u3c36");
		corresp.put(new Integer(843903283),"f\u4881\u3c37");
		corresp.put(new Integer(-274340546),"f\u4466\u3c38");
		corresp.put(new Integer(1630115996),"f\u7088\u3c39");
		corresp.put(new Integer(-1838254477),"f\u379a\u3c3a");
		corresp.put(new Integer(-613115818),"f\u438b\u3c3b");
		corresp.put(new Integer(1804285364),"f\u6121\u3c3c");
		corresp.put(new Integer(1195487470),"f\u3a7e\u3c3d");
		corresp.put(new Integer(-1782189112),"f\u5ea0\u3c3e");
		corresp.put(new Integer(402417931),"f\u5f2c\u3c3f");
		corresp.put(new Integer(1228973495),"f\u743e\u3c40");
		corresp.put(new Integer(840777387),"f\u3461\u3c41");
		corresp.put(new Integer(-1539473436),"f\u3de3\u3c42");
		corresp.put(new Integer(-492480147),"f\u3ad3\u3c43");
		corresp.put(new Integer(1528453581),"f\u7932\u3c44");
		corresp.put(new Integer(-39016083),"f\u6b9d\u3c45");
		corresp.put(new Integer(552817327),"f\u702c\u3c46");
		corresp.put(new Integer(-316055734),"f\u66ff\u3c47");
		corresp.put(new Integer(1884247134),"f\u7b91\u3c48");
		corresp.put(new Integer(387367908),"f\u5674\u3c49");
		corresp.put(new Integer(-723948109),"f\u4860\u3c4a");
		corresp.put(new Integer(-737032775),"f\u3dc8\u3c4b");
		corresp.put(new Integer(555917820),"f\u5e69\u3c4c");
		corresp.put(new Integer(-384004904),"f\u5710\u3c4d");
		corresp.put(new Integer(-112939958),"f\u3b9f\u3c4e");
		
		// This group and the next one are repeated further down with identical pairs, so each key
		// keeps these values.
		corresp.put(new Integer(-935471276), "dalvelia.a267");
		corresp.put(new Integer(-1213923479), "dalvelia.a268");
		corresp.put(new Integer(-1958079783), "dalvelia.a269");
		corresp.put(new Integer(-1131546076), "dalvelia.a270");
		corresp.put(new Integer(-62876073), "dalvelia.a271");
		corresp.put(new Integer(-1040149217), "dalvelia.a272");
		
		corresp.put(new Integer(1103781680), "dalvelia.a273");
		corresp.put(new Integer(1103784563), "dalvelia.a274");
		corresp.put(new Integer(1103798433), "dalvelia.a275");
		corresp.put(new Integer(-1045658623), "dalvelia.a276");
		corresp.put(new Integer(-1566041321), "dalvelia.a277");
		corresp.put(new Integer(-2003633835), "dalvelia.a278");
		corresp.put(new Integer(-632457453), "dalvelia.a279");
		corresp.put(new Integer(-1548606808), "dalvelia.a280");
		corresp.put(new Integer(-2144767766), "dalvelia.a281");
		corresp.put(new Integer(320615457), "dalvelia.a282");
		corresp.put(new Integer(1206723067), "dalvelia.a283");
		corresp.put(new Integer(-780124292), "dalvelia.a284");
		corresp.put(new Integer(-1595792306), "dalvelia.a285");
		corresp.put(new Integer(-1595778436), "dalvelia.a286");
		corresp.put(new Integer(1528003383), "dalvelia.a287");
		corresp.put(new Integer(-1760115477), "dalvelia.a288");
		
		corresp.put(new Integer(-935471276), "dalvelia.a267");
		corresp.put(new Integer(-1213923479), "dalvelia.a268");
		corresp.put(new Integer(-1958079783), "dalvelia.a269");
		corresp.put(new Integer(-1131546076), "dalvelia.a270");
		corresp.put(new Integer(-62876073), "dalvelia.a271");
		corresp.put(new Integer(-1040149217), "dalvelia.a272");
		
		corresp.put(new Integer(1103781680), "dalvelia.a273");
		corresp.put(new Integer(1103784563), "dalvelia.a274");
		corresp.put(new Integer(1103798433), "dalvelia.a275");
		corresp.put(new Integer(-1045658623), "dalvelia.a276");
		corresp.put(new Integer(-1566041321), "dalvelia.a277");
		corresp.put(new Integer(-2003633835), "dalvelia.a278");
		corresp.put(new Integer(-632457453), "dalvelia.a279");
		corresp.put(new Integer(-1548606808), "dalvelia.a280");
		corresp.put(new Integer(-2144767766), "dalvelia.a281");
		corresp.put(new Integer(320615457), "dalvelia.a282");
		corresp.put(new Integer(1206723067), "dalvelia.a283");
		corresp.put(new Integer(-780124292), "dalvelia.a284");
		corresp.put(new Integer(-1595792306), "dalvelia.a285");
		corresp.put(new Integer(-1595778436), "dalvelia.a286");
		corresp.put(new Integer(1528003383), "dalvelia.a287");
		corresp.put(new Integer(-1760115477), "dalvelia.a288");
		
		corresp.put(new Integer(951920128), "f\u67bc\u3922");
		corresp.put(new Integer(2007362336), "f\u3aa0\u3923");
		corresp.put(new Integer(645119607), "f\u7382\u3924");
		corresp.put(new Integer(-810473685), "f\u5698\u3925");
		corresp.put(new Integer(-1525627097), "f\u4b02\u3926");
		corresp.put(new Integer(-1711781765), "f\u35b0\u3927");
		corresp.put(new Integer(977491890), "f\u78af\u3928");
		corresp.put(new Integer(-1817981386), "f\u6d6e\u3929");
		corresp.put(new Integer(-1823065965), "f\u7f98\u392a");
		corresp.put(new Integer(-2066113647), "f\u4177\u392b");
		corresp.put(new Integer(1790046630), "f\u7643\u392c");
		corresp.put(new Integer(1830846465), "f\u57f2\u392d");
		corresp.put(new Integer(1041309881), "f\u5f84\u392e");
		corresp.put(new Integer(118736196), "f\u723f\u392f");
		corresp.put(new Integer(691484828), "f\u4ba6\u3930");
		corresp.put(new Integer(-1411467151), "f\u4529\u3931");
		corresp.put(new Integer(1293961177), "f\u6f47\u3932");
		corresp.put(new Integer(1854865653), "f\u71e3\u3933");
		corresp.put(new Integer(-1630263639), "f\u4ed7\u3934");
		corresp.put(new Integer(1258183297), "<init>");
		corresp.put(new Integer(-538768565), "<init>");
		// Short names such as "init", "update" and "doFinal" map from several keys in the groups
		// below. Each key stays distinct, so no group overwrites another.
		corresp.put(new Integer(-49110212), "init");
		corresp.put(new Integer(-1968601524), "getAlgorithm");
		corresp.put(new Integer(1033323987), "doFinal");
		corresp.put(new Integer(-2128766429), "update");
		
		corresp.put(new Integer(-453108641), "f\u35f5\u3935");
		corresp.put(new Integer(-707858221), "f\u5fa6\u3936");
		
		// New keys for the same plain names as the group above. Nothing here replaces an earlier
		// entry.
		corresp.put(new Integer(162296013), "<init>");
		corresp.put(new Integer(-1250592641), "init");
		corresp.put(new Integer(-1792966426), "init");
		corresp.put(new Integer(1046502094), "getAlgorithm");
		corresp.put(new Integer(-555023915), "doFinal");
		corresp.put(new Integer(385427623), "update");
		
		corresp.put(new Integer(-691275649), "f\u67ee\u3937");
		corresp.put(new Integer(-1303875782), "f\u647c\u3938");
		corresp.put(new Integer(-1509814072), "f\u3813\u3939");
		corresp.put(new Integer(-578775502), "f\u5fa6\u3936");
		corresp.put(new Integer(-1634655346), "<init>");
		corresp.put(new Integer(-899792704), "init");
		corresp.put(new Integer(-67485529), "init");
		corresp.put(new Integer(-1740913393), "getAlgorithm");
		corresp.put(new Integer(798285782), "doFinal");
		corresp.put(new Integer(-125106554), "update");
		
		corresp.put(new Integer(-562192930), "f\u5e31\u393a");
		corresp.put(new Integer(-159531735), "f\u7335\u393b");
		corresp.put(new Integer(1795969130), "f\u7606\u393c");
		corresp.put(new Integer(1194140155), "f\u701d\u393d");
		corresp.put(new Integer(-361365144), "f\u5aea\u393e");
		corresp.put(new Integer(94523527), "f\u7aaa\u393f");
		corresp.put(new Integer(1197057309), "f\u3f6b\u3940");
		corresp.put(new Integer(-449692783), "f\u5fa6\u3936");
		corresp.put(new Integer(304945003), "<init>");
		corresp.put(new Integer(-548992767), "init");
		corresp.put(new Integer(1657995368), "init");
		corresp.put(new Integer(-233361584), "getAlgorithm");
	}

	/**
	 * Resolves a public method by the name the caller knows. If the table has a name for that
	 * class, method and argument list, that name is used; otherwise s is used. A null c fails with
	 * NullPointerException at getName before any lookup happens.
	 */
	public static Method getMethod(Class c, String s, Class[] ac) throws NoSuchMethodException {

			// The key is built as class name, "!", method name, "!", then whatever getArgs returns
			// for ac. It must be spelled exactly as it was when the table was filled. Any change
			// to the order, the separator or the argument text makes every lookup miss, and the
			// unmapped name is then used.
			String strArgs = getArgs(ac);
			StringBuffer stringbuffer = new StringBuffer();
			// getName yields the binary name: "$" for nested classes, and the "[L...;" form for
			// array classes. The key uses that exact spelling.
			stringbuffer.append(c.getName());
			// No Java class or method name can contain "!", so the separator keeps the parts
			// apart. Class "a.B" with method "cd" gives "a.B!cd!", and class "a.Bc" with method
			// "d" gives "a.Bc!d!". Without it both would read "a.Bcd".
			stringbuffer.append("!");
			stringbuffer.append(s);
			stringbuffer.append("!");
			stringbuffer.append(strArgs);
			// For class "renverix.one.X" and method "run", this reads "renverix.one.X!run!"
			// followed by the argument text. A null s is appended as the four characters "null" by
			// StringBuffer.
			String oldNamemethod = stringbuffer.toString();
			String newMethodName = getNewName(oldNamemethod);
			// Names without an entry pass through unchanged, so methods that were never renamed
			// still resolve.
			if (newMethodName == null) {
				newMethodName = s;
			}
			// Only the name is translated. ac is passed unchanged, so the parameter classes must
			// already be the ones present at runtime. Class.getMethod finds public methods only,
			// inherited ones included, and the NoSuchMethodException it throws reaches the caller
			// unchanged.
			return c.getMethod(newMethodName, ac);
	}

	/**
	 * Unlike getMethod, the lookup key here is the bare class name with no "!" parts. flag is
	 * passed as the resolve argument of ClassLoader.loadClass(String, boolean).
	 */
	public static Class loadClass(ClassLoader classloader,String oldName, boolean flag) throws ClassNotFoundException {
		// A null result means there is no entry, and the name is then loaded as given.
		String newName = getNewName(oldName);

		if (newName == null) {
			newName = oldName;
		}
		// Gives the same Class as ClassLoader.class. It stands outside the try, so a
		// ClassNotFoundException from here would propagate.
		Class classclassloader = Class.forName("java.lang.ClassLoader");
		Class classsString = Class.forName("java.lang.String");
		Class[] loadCls = new Class[2];
		loadCls[0] = classsString;
		// This must be boolean.class and not Boolean.class. getDeclaredMethod matches parameter
		// types exactly, so the wrapper type would not find loadClass(String, boolean) and the
		// lookup would throw NoSuchMethodException.
		loadCls[1] = boolean.class;
		try {
			// ClassLoader.loadClass(String, boolean) is protected, so it is called reflectively.
			Method method_loadClass = classclassloader.getDeclaredMethod("loadClass",loadCls);
			// loadClass(String, boolean) is protected, and this class is neither a subclass nor in
			// java.lang, so the call is only possible after access checks are switched off.
			// setAccessible can throw a runtime exception where the platform refuses; that
			// exception is caught below.
			method_loadClass.setAccessible(true);
			Object obj[]=new Object[2];
			obj[0]=newName;
			// invoke takes its arguments as objects. Reflection unwraps this Boolean back into the
			// primitive boolean parameter.
			obj[1]=new Boolean(flag);
			// The Method object comes from ClassLoader, but invoke still dispatches on the runtime
			// class of classloader, so an overriding loadClass in a subclass is the one that runs.
			// A null classloader makes invoke throw NullPointerException, which the catch below
			// turns into a null return. A name that cannot be found arrives as an
			// InvocationTargetException wrapping ClassNotFoundException, and that also ends in
			// null.
			Class c = (Class)method_loadClass.invoke(classloader, obj);
			return c;
		} catch (Exception e) {
			// Every failure inside the try prints a stack trace and returns null. Callers must
			// therefore test for null rather than wait for the declared ClassNotFoundException,
			// which can only come from the two forName calls above.
			e.printStackTrace();
			return null;
		}
	}

	
}
