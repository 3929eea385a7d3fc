package renverix.one;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Static helper that maps names supplied by callers to names held in corresp. It serves reading
 * serialized fields and looking up declared methods, and when no entry exists it falls back to the
 * caller's name unchanged.
 */
public class SerialFieldMapper  
{
    /**
     * One table shared by every caller. Hashtable methods are synchronized, so a single put or
     * lookup is atomic, but filling the table is not one atomic step. Hashtable also rejects null
     * keys and values, which no entry below uses.
     */
    private static Hashtable corresp = new Hashtable<>(); 
    
    
    /**
     * Reads an int field from a GetField, translating the caller's field name first. It must be
     * called with the GetField obtained from ObjectInputStream.readFields inside readObject.
     */
    public static int get( ObjectInputStream.GetField fields, String strFieldName, int defValue) throws IOException, IllegalArgumentException
    {
        // The key is the stream class's name and the field name joined by "!", for example
        // "p.C!count" for field count of class p.C. The class name comes from the stream
        // descriptor, so it is the name recorded when the object was written.
        String strNewName = getNewName( (fields.getObjectStreamClass().getName()) + "!" + strFieldName);
        
        // A null result means there is no mapping. The field is then read under the name the
        // caller passed.
        if ( strNewName == null)
        {
            strNewName = strFieldName;
        }    
        
        // GetField.get returns defValue when the stream holds no value for the field. It throws
        // IllegalArgumentException when the resolved name is not a serializable int field of the
        // class, so the mapped name and the field type both have to match.
        return fields.get(strNewName, defValue);
    }


   /**
    * Same lookup and fallback as the int version, for a boolean field. A type mismatch between
    * defValue and the stored field raises IllegalArgumentException from GetField.get.
    */
   public static boolean get( ObjectInputStream.GetField fields, String strFieldName, boolean defValue) throws IOException, IllegalArgumentException
    {
        String strNewName = getNewName( (fields.getObjectStreamClass().getName()) + "!" + strFieldName);
        
        if ( strNewName == null)
        {
            strNewName = strFieldName;
        }    
        
        return fields.get(strNewName, defValue);
    }

    /**
     * Fills corresp with fixed entries. Each key is an Integer. Several different keys may share
     * one value, and entries are only ever added or overwritten, never removed.
     */
    private static void putHashtable_0() 
    {
        // Hashtable compares keys with equals, so separate Integer objects holding the same int
        // land on the same entry. Only the value from the last put for a key survives.
        corresp.put(new Integer(-2037378714), "f\u524e\u20d1");
        corresp.put(new Integer(1041640579), "f\u70f6\u20d2");
        corresp.put(new Integer(-1376621941), "f\u4549\u20d3");
        corresp.put(new Integer(-1213090320), "f\u4994\u20d4");
        corresp.put(new Integer(395135208), "f\u6e09\u20d5");
        corresp.put(new Integer(-766082334), "f\u791b\u20d6");
        // "<init>" is the JVM's name for constructors. Many keys here map to it, and
        // Class.getDeclaredMethod raises NoSuchMethodException for that name.
        corresp.put(new Integer(-1199575090), "<init>");
        corresp.put(new Integer(181087056), "f\u5108\u20d7");
        corresp.put(new Integer(256299554), "f\u75eb\u20d8");
        corresp.put(new Integer(1540048018), "f\u7547\u20d9");
        corresp.put(new Integer(1911157738), "f\u58fc\u20da");
        corresp.put(new Integer(-1824767795), "f\u4b14\u20db");
        corresp.put(new Integer(1761066786), "f\u5e20\u20dc");
        corresp.put(new Integer(-1157727689), "f\u6416\u20e1");
        corresp.put(new Integer(669267784), "f\u3676\u2102");
        corresp.put(new Integer(420506380), "f\u5341\u2107");
        corresp.put(new Integer(-954552820), "f\u59eb\u210a");
        corresp.put(new Integer(589053103), "f\u512d\u210b");
        corresp.put(new Integer(1590377161), "f\u4720\u210c");
        corresp.put(new Integer(526091986), "f\u5e2b\u210d");
        corresp.put(new Integer(641248366), "f\u6b51\u210e");
        corresp.put(new Integer(-661605756), "f\u7509\u210f");
        corresp.put(new Integer(-1051375257), "<init>");
        corresp.put(new Integer(1933076576), "f\u7154\u2110");
        corresp.put(new Integer(-1927947132), "<init>");
        corresp.put(new Integer(-1486981056), "<init>");
        corresp.put(new Integer(1500069750), "f\u5328\u2111");
        corresp.put(new Integer(-2030368126), "f\u6e95\u2112");
        corresp.put(new Integer(-1475161647), "f\u38b7\u2113");
        corresp.put(new Integer(1376366278), "f\u4a7a\u2115");
        corresp.put(new Integer(601856656), "f\u7ef5\u2119");
        corresp.put(new Integer(645639428), "f\u3157\u211a");
        corresp.put(new Integer(1540798152), "f\u5105\u211b");
        corresp.put(new Integer(1680590147), "<init>");
        corresp.put(new Integer(1198282642), "f\u75d0\u211c");
        corresp.put(new Integer(1431277982), "f\u7c4d\u211d");
        corresp.put(new Integer(1523697768), "f\u3120\u2124");
        corresp.put(new Integer(14650263), "f\u6888\u2126");
        corresp.put(new Integer(-1146136439), "f\u7a05\u2128");
        corresp.put(new Integer(-1588417327), "f\u6333\u212a");
        corresp.put(new Integer(1081900575), "f\u61c8\u212b");
        corresp.put(new Integer(-604823805), "f\u5781\u212c");
        corresp.put(new Integer(-1976897568), "<init>");
        corresp.put(new Integer(-1079204046), "<init>");
        corresp.put(new Integer(1147585575), "<init>");
        corresp.put(new Integer(1107246354), "<init>");
        corresp.put(new Integer(1314567121), "f\u41b6\u212d");
        corresp.put(new Integer(1939899769), "f\u4abf\u212f");
        corresp.put(new Integer(-231508442), "f\u7365\u2130");
        corresp.put(new Integer(589036346), "<init>");
        corresp.put(new Integer(19843052), "<init>");
        corresp.put(new Integer(-1745990502), "<init>");
        corresp.put(new Integer(741522331), "<init>");
        corresp.put(new Integer(-1065932132), "<init>");
        corresp.put(new Integer(-1011621419), "<init>");
        corresp.put(new Integer(1211556183), "f\u634d\u2131");
        corresp.put(new Integer(-461672454), "f\u3fab\u2133");
        corresp.put(new Integer(1325152545), "f\u6fb0\u2134");
        corresp.put(new Integer(1458620669), "f\u554d\u2135");
        corresp.put(new Integer(-371899753), "f\u3aa5\u2136");
        corresp.put(new Integer(735612030), "f\u645b\u2137");
        corresp.put(new Integer(-1964517767), "<init>");
        corresp.put(new Integer(1021928825), "f\u6377\u2138");
        corresp.put(new Integer(-806492676), "f\u4f01\u2139");
        corresp.put(new Integer(139779958), "f\u355a\u2160");
        corresp.put(new Integer(-429243700), "f\u3f84\u2161");
        corresp.put(new Integer(2015547197), "f\u6a30\u2162");
        corresp.put(new Integer(-698568048), "f\u5e86\u2163");
        corresp.put(new Integer(-1077700783), "f\u5d58\u2164");
        corresp.put(new Integer(256843532), "f\u58ef\u2165");
        corresp.put(new Integer(-1629170489), "f\u3574\u2166");
        corresp.put(new Integer(3367775), "f\u65e7\u2167");
        corresp.put(new Integer(945139218), "f\u38a6\u2168");
        corresp.put(new Integer(873157557), "f\u5d0e\u2169");
        corresp.put(new Integer(61134650), "f\u52c1\u216a");
        corresp.put(new Integer(972896108), "f\u7cb4\u216b");
        corresp.put(new Integer(-410933140), "f\u4bac\u216c");
        corresp.put(new Integer(6351662), "f\u4fc2\u216d");
        corresp.put(new Integer(252104560), "f\u4d3d\u216e");
        corresp.put(new Integer(-1689008447), "f\u7382\u216f");
        corresp.put(new Integer(498576406), "f\u4c14\u2170");
        corresp.put(new Integer(1951995303), "f\u38a8\u2171");
        corresp.put(new Integer(-1902952821), "f\u5845\u2172");
        corresp.put(new Integer(32121782), "f\u3f44\u2173");
        corresp.put(new Integer(-140431684), "<init>");
        corresp.put(new Integer(-1144564912), "f\u52ce\u2174");
        corresp.put(new Integer(-1826973791), "<init>");
        corresp.put(new Integer(-666926303), "<init>");
        corresp.put(new Integer(-251739232), "<init>");
        corresp.put(new Integer(1206807192), "<init>");
        corresp.put(new Integer(-729798260), "<init>");
        corresp.put(new Integer(97767179), "<init>");
        corresp.put(new Integer(-1777345471), "<init>");
        corresp.put(new Integer(867632605), "<init>");
        corresp.put(new Integer(1709855972), "<init>");
        corresp.put(new Integer(-1912568422), "<init>");
        corresp.put(new Integer(1950714765), "<init>");
        corresp.put(new Integer(372081612), "<init>");
        corresp.put(new Integer(1928415902), "<init>");
        corresp.put(new Integer(557162973), "<init>");
        corresp.put(new Integer(-1137800335), "<init>");
        corresp.put(new Integer(-684919538), "<init>");
        corresp.put(new Integer(-928832796), "<init>");
        corresp.put(new Integer(-1146487742), "<init>");
        corresp.put(new Integer(-1573045626), "f\u7795\u2175");
        corresp.put(new Integer(-920516594), "f\u6343\u20d1");
        corresp.put(new Integer(-1798634278), "f\u6d14\u20d2");
        corresp.put(new Integer(-1288939807), "f\u6f01\u20d3");
        corresp.put(new Integer(-269342614), "f\u6005\u20d4");
        corresp.put(new Integer(-517884284), "f\u4319\u20d5");
        corresp.put(new Integer(-517884282), "f\u3a5e\u20d6");
        corresp.put(new Integer(-2098547997), "f\u6784\u20d7");
        corresp.put(new Integer(-184320869), "f\u7456\u20d8");
        corresp.put(new Integer(-1300355883), "f\u630c\u20d9");
        corresp.put(new Integer(-1829214235), "f\u4d57\u20da");
        corresp.put(new Integer(-111249192), "f\u7f1f\u20db");
        corresp.put(new Integer(-197832917), "f\u5754\u20dc");
        corresp.put(new Integer(1823974248), "f\u493a\u20e1");
        corresp.put(new Integer(-1543532546), "f\u6a6b\u2102");
        corresp.put(new Integer(972251485), "f\u6cfd\u2107");
        corresp.put(new Integer(-1654085025), "f\u3868\u210a");
        corresp.put(new Integer(1428955771), "f\u7df9\u210b");
        corresp.put(new Integer(158802249), "f\u7a8d\u210c");
        corresp.put(new Integer(1475286117), "f\u4999\u210d");
        corresp.put(new Integer(-921241649), "f\u6367\u210e");
        corresp.put(new Integer(972499613), "f\u75b1\u210f");
        corresp.put(new Integer(-717191783), "f\u5eaa\u2110");
        corresp.put(new Integer(-1623113910), "f\u7235\u2111");
        corresp.put(new Integer(221133533), "f\u3906\u2112");
        corresp.put(new Integer(-1994528559), "f\u5d38\u2113");
        corresp.put(new Integer(-1700843385), "f\u349c\u2115");
        corresp.put(new Integer(-241711604), "f\u4180\u2119");
        corresp.put(new Integer(-965125871), "f\u5895\u211a");
        corresp.put(new Integer(-1816354303), "f\u723b\u211b");
        corresp.put(new Integer(1016707039), "f\u5290\u211c");
        corresp.put(new Integer(-1796422520), "f\u3ce2\u211d");
        corresp.put(new Integer(-1204134770), "f\u3960\u2124");
        corresp.put(new Integer(-923517481), "f\u5ac4\u2126");
        corresp.put(new Integer(-358962410), "f\u6502\u2128");
        corresp.put(new Integer(2045584810), "f\u3e5e\u212a");
        corresp.put(new Integer(-685535588), "f\u5761\u212b");
        corresp.put(new Integer(-1352726494), "f\u5bdb\u212c");
        corresp.put(new Integer(1566731099), "f\u4e93\u212d");
        corresp.put(new Integer(-1766446764), "f\u3ef2\u212f");
        corresp.put(new Integer(1461901305), "f\u41d5\u2130");
        corresp.put(new Integer(-58141077), "f\u73c9\u2131");
        corresp.put(new Integer(1240351081), "f\u7d11\u2133");
        corresp.put(new Integer(618998567), "f\u65e5\u2134");
        corresp.put(new Integer(988632142), "f\u3efb\u2135");
        corresp.put(new Integer(-521299879), "f\u536f\u2136");
        corresp.put(new Integer(398823317), "f\u441f\u2137");
        corresp.put(new Integer(2136572323), "f\u63aa\u2138");
        corresp.put(new Integer(483277239), "f\u6cbe\u2139");
        corresp.put(new Integer(-640955853), "f\u4c78\u2160");
        corresp.put(new Integer(-1974131255), "f\u7111\u2161");
        corresp.put(new Integer(-356958250), "f\u40f7\u2162");
        corresp.put(new Integer(-2104460011), "f\u759d\u2163");
        corresp.put(new Integer(-1173702148), "f\u3852\u2164");
        corresp.put(new Integer(1149776239), "f\u3900\u2165");
        corresp.put(new Integer(-135040226), "f\u7ff3\u2166");
        corresp.put(new Integer(-1068497643), "f\u3848\u2167");
        corresp.put(new Integer(179167571), "f\u5e9b\u2168");
        corresp.put(new Integer(-1274493352), "f\u6092\u2169");
        corresp.put(new Integer(1067240144), "f\u492b\u216a");
        corresp.put(new Integer(-288841139), "f\u56ee\u216b");
        corresp.put(new Integer(-223591377), "f\u6ff6\u216c");
        corresp.put(new Integer(-896502757), "f\u40bf\u216d");
        corresp.put(new Integer(-896502756), "f\u3088\u216e");
        corresp.put(new Integer(-896502755), "f\u4484\u216f");
        corresp.put(new Integer(-896502754), "f\u3aba\u2170");
        corresp.put(new Integer(-415584638), "f\u5112\u2171");
        corresp.put(new Integer(989850571), "f\u40aa\u2172");
        corresp.put(new Integer(721110415), "f\u6aff\u2173");
        corresp.put(new Integer(-1982897544), "f\u6e2d\u2174");
        corresp.put(new Integer(-2020843594), "f\u6d72\u2175");
        corresp.put(new Integer(1327225697), "f\u5242\u2176");
        corresp.put(new Integer(441669504), "f\u54cb\u2177");
        corresp.put(new Integer(723803956), "f\u308b\u2178");
        corresp.put(new Integer(-1921965798), "f\u4c68\u2179");
        corresp.put(new Integer(1876980831), "f\u4e2c\u217a");
        corresp.put(new Integer(-1970648742), "f\u4ed9\u217b");
        corresp.put(new Integer(97911536), "f\u4e20\u217c");
        corresp.put(new Integer(1711639152), "f\u4d7a\u217d");
        corresp.put(new Integer(1912851152), "f\u7fdc\u217e");
        corresp.put(new Integer(-1259201606), "f\u4636\u217f");
        corresp.put(new Integer(1363795142), "f\u5825\u2180");
        corresp.put(new Integer(1005456499), "f\u6418\u2181");
        corresp.put(new Integer(-1166299987), "f\u4067\u2182");
        corresp.put(new Integer(-1375650565), "f\u649e\u2183");
        corresp.put(new Integer(-1375650379), "f\u3137\u3005");
        corresp.put(new Integer(-1793990880), "f\u669f\u3006");
        corresp.put(new Integer(1667790215), "f\u5b1d\u3007");
        corresp.put(new Integer(1640117487), "f\u6ed1\u3021");
        corresp.put(new Integer(443986375), "f\u3e55\u3022");
        corresp.put(new Integer(-1408651818), "f\u7317\u3023");
        corresp.put(new Integer(-1801672030), "f\u5e36\u3024");
        corresp.put(new Integer(-577622988), "f\u4b21\u3025");
        corresp.put(new Integer(1683881643), "f\u7d4f\u3026");
        corresp.put(new Integer(753919068), "f\u3fdf\u3027");
        corresp.put(new Integer(-1312167478), "f\u3f64\u3028");
        corresp.put(new Integer(-1312158356), "f\u4e0d\u3029");
        corresp.put(new Integer(226308643), "f\u4e63\u302a");
        corresp.put(new Integer(312377859), "f\u35c2\u302b");
        corresp.put(new Integer(-1992469825), "f\u7f66\u302c");
        corresp.put(new Integer(-1064480814), "f\u3769\u302d");
        corresp.put(new Integer(559825226), "f\u62d6\u302e");
        corresp.put(new Integer(1589880016), "f\u70e0\u302f");
        corresp.put(new Integer(-1840134697), "f\u61a4\u3031");
        corresp.put(new Integer(-456872062), "f\u6232\u3032");
        corresp.put(new Integer(-109674899), "f\u4edb\u3033");
        corresp.put(new Integer(-218228784), "f\u513e\u3034");
        corresp.put(new Integer(747700691), "f\u6537\u3035");
        corresp.put(new Integer(-2047003515), "f\u7348\u3038");
        corresp.put(new Integer(-1661829226), "f\u4ce1\u3039");
        corresp.put(new Integer(-1689933572), "f\u62ed\u303a");
        corresp.put(new Integer(91581270), "f\u7595\u3041");
        corresp.put(new Integer(-446767957), "f\u704a\u3042");
        corresp.put(new Integer(-1147696781), "f\u5b14\u3043");
        corresp.put(new Integer(1244472170), "f\u74dc\u3044");
        corresp.put(new Integer(-769763767), "f\u53d3\u3045");
        corresp.put(new Integer(-2114549008), "f\u6cc1\u3046");
        corresp.put(new Integer(-1973848957), "f\u3703\u3047");
        corresp.put(new Integer(-291245723), "f\u4953\u3048");
        corresp.put(new Integer(160589445), "f\u581a\u3049");
        corresp.put(new Integer(40656672), "f\u6700\u304a");
        corresp.put(new Integer(1710411679), "f\u6509\u304b");
        corresp.put(new Integer(-1494927542), "f\u3cdd\u304c");
        corresp.put(new Integer(-740973411), "f\u787d\u304d");
        corresp.put(new Integer(-195395900), "f\u54d4\u304e");
        corresp.put(new Integer(1933346275), "f\u7132\u304f");
        corresp.put(new Integer(-1970987506), "f\u615c\u3050");
        corresp.put(new Integer(-2053890267), "f\u6aba\u3051");
        corresp.put(new Integer(-2078117264), "f\u6121\u3052");
        corresp.put(new Integer(2046638595), "f\u435f\u3053");
        corresp.put(new Integer(-1426125447), "f\u55f4\u3054");
        corresp.put(new Integer(-443833223), "f\u6c75\u3055");
        corresp.put(new Integer(-1049703641), "f\u7d4d\u3056");
        corresp.put(new Integer(-1136287366), "f\u46b4\u3057");
        corresp.put(new Integer(1783467007), "f\u56cd\u3058");
        corresp.put(new Integer(1556188517), "f\u6f6b\u3059");
        corresp.put(new Integer(-2015360634), "f\u511f\u305a");
        corresp.put(new Integer(-2088386606), "serialVersionUID");
        corresp.put(new Integer(950723010), "f\u4618\u305c");
        corresp.put(new Integer(430285790), "f\u39ee\u305d");
        corresp.put(new Integer(-377330221), "f\u690b\u305e");
        corresp.put(new Integer(1525707818), "f\u6d81\u305f");
        corresp.put(new Integer(-1915730123), "f\u414f\u3060");
        corresp.put(new Integer(661242087), "f\u48e7\u3061");
        corresp.put(new Integer(-1418790968), "f\u3f24\u3062");
        corresp.put(new Integer(-178965428), "f\u39ca\u3063");
        corresp.put(new Integer(-178965427), "f\u414a\u3064");
        corresp.put(new Integer(-1504569176), "f\u6ed3\u3065");
        corresp.put(new Integer(-1504539385), "f\u7822\u3066");
        corresp.put(new Integer(1855873985), "f\u5473\u3067");
        corresp.put(new Integer(-77431831), "f\u7670\u3068");
        corresp.put(new Integer(1665378504), "f\u5c13\u3069");
        corresp.put(new Integer(624276730), "f\u4805\u306a");
        corresp.put(new Integer(1063971342), "f\u37e6\u306b");
        corresp.put(new Integer(1988330370), "f\u313f\u306c");
        corresp.put(new Integer(298712107), "f\u579c\u306d");
        corresp.put(new Integer(1611047466), "f\u680d\u306e");
        corresp.put(new Integer(-148104539), "f\u54fa\u306f");
        corresp.put(new Integer(1607392031), "f\u400c\u3070");
        corresp.put(new Integer(568835673), "f\u41d8\u3071");
        corresp.put(new Integer(-848105833), "f\u3117\u3072");
        // This key and the next are different but carry the same value, so two lookups can resolve
        // to one stored name.
        corresp.put(new Integer(-501212600), "f\u3ba4\u3074");
        corresp.put(new Integer(-1628608693), "f\u3ba4\u3074");
        corresp.put(new Integer(73170329), "f\u4818\u3075");
        corresp.put(new Integer(879962627), "f\u7317\u3076");
        corresp.put(new Integer(-777731356), "f\u5118\u3077");
        corresp.put(new Integer(435628520), "f\u7bf9\u3078");
        corresp.put(new Integer(-657559754), "f\u5ec1\u3079");
        corresp.put(new Integer(-217036394), "f\u6678\u307a");
        corresp.put(new Integer(1163969339), "f\u410f\u307b");
        corresp.put(new Integer(-1277299262), "f\u77d2\u307c");
        corresp.put(new Integer(-1787966186), "f\u3b16\u307d");
        corresp.put(new Integer(-1098240521), "f\u55f6\u307e");
        corresp.put(new Integer(1675333116), "f\u575b\u307f");
        corresp.put(new Integer(320022199), "f\u4f9c\u3080");
        corresp.put(new Integer(401459026), "f\u553d\u3081");
        corresp.put(new Integer(555893077), "f\u3e4f\u3082");
        corresp.put(new Integer(-2013212366), "f\u48fd\u30ad");
        corresp.put(new Integer(767700546), "f\u3fb5\u3084");
        corresp.put(new Integer(635920602), "f\u3006\u3085");
        corresp.put(new Integer(196789582), "f\u5cb9\u3086");
        corresp.put(new Integer(1019539790), "f\u787d\u3087");
        corresp.put(new Integer(-383458704), "f\u6437\u3088");
        corresp.put(new Integer(-1370536458), "f\u482b\u3089");
        corresp.put(new Integer(1609346371), "f\u4b1a\u308a");
        corresp.put(new Integer(-1771513063), "f\u559b\u308b");
        corresp.put(new Integer(1651239423), "f\u511d\u308c");
        corresp.put(new Integer(-1966630907), "f\u4696\u308d");
        corresp.put(new Integer(1327044892), "f\u7fa8\u308e");
        corresp.put(new Integer(1327044893), "f\u642d\u308f");
        corresp.put(new Integer(-1811280608), "f\u478e\u3090");
        corresp.put(new Integer(-1811280607), "f\u44f6\u3091");
        corresp.put(new Integer(-1811280452), "f\u5d02\u3092");
        corresp.put(new Integer(222783424), "f\u4291\u3093");
        corresp.put(new Integer(-1168808370), "f\u46ee\u3094");
        corresp.put(new Integer(-561546941), "f\u7b2f\u3099");
        corresp.put(new Integer(-577427603), "f\u54a1\u309a");
        corresp.put(new Integer(-30850909), "f\u5dea\u309d");
        corresp.put(new Integer(-1068056477), "f\u6674\u309e");
        corresp.put(new Integer(2063760093), "f\u421e\u30a1");
        corresp.put(new Integer(-1916860644), "f\u4fee\u30a2");
        corresp.put(new Integer(-341921949), "f\u3bf7\u30a3");
        corresp.put(new Integer(934800967), "f\u36cb\u30a4");
        corresp.put(new Integer(-1913688174), "f\u3f55\u30a5");
        corresp.put(new Integer(1860087285), "f\u4089\u30a6");
        corresp.put(new Integer(1184047164), "f\u56cb\u30a7");
        corresp.put(new Integer(-2018110088), "f\u56e9\u30a8");
        corresp.put(new Integer(-497911135), "f\u7b3f\u30a9");
        corresp.put(new Integer(-238962446), "f\u4147\u30aa");
        corresp.put(new Integer(-363115098), "f\u5c36\u30ab");
        corresp.put(new Integer(-372595598), "f\u7220\u30ac");
        corresp.put(new Integer(-496748250), "f\u48fd\u30ad");
        corresp.put(new Integer(753831171), "f\u48fd\u30ad");
        corresp.put(new Integer(-16934746), "f\u6740\u30af");
        corresp.put(new Integer(177385398), "f\u6e90\u30b0");
        corresp.put(new Integer(516662387), "f\u79cb\u30b1");
        corresp.put(new Integer(-835025389), "f\u48fd\u30ad");
        corresp.put(new Integer(-1270643771), "f\u48fd\u30ad");
        corresp.put(new Integer(-1014266532), "f\u48fd\u30ad");
        corresp.put(new Integer(395896929), "f\u5c36\u30ab");
        corresp.put(new Integer(2058913679), "f\u56cb\u30a7");
        corresp.put(new Integer(-1495281145), "f\u36fc\u30b7");
        corresp.put(new Integer(-1136942502), "f\u50a2\u30b8");
        corresp.put(new Integer(-1223526227), "f\u5dd8\u30b9");
        corresp.put(new Integer(-1282555622), "f\u4be1\u30ba");
        corresp.put(new Integer(-2069819092), "f\u3849\u30bb");
        corresp.put(new Integer(-1711480449), "f\u4289\u30bc");
        corresp.put(new Integer(-1798064174), "f\u6700\u30bd");
        corresp.put(new Integer(-1464779813), "f\u6051\u30be");
        corresp.put(new Integer(-267714231), "f\u6960\u30bf");
        corresp.put(new Integer(-312083374), "f\u5cb5\u30c0");
        corresp.put(new Integer(1227716148), "f\u7110\u30c1");
        corresp.put(new Integer(106954779), "f\u6040\u30c2");
        corresp.put(new Integer(1680488207), "f\u4e7d\u30c3");
        corresp.put(new Integer(195109816), "f\u53b4\u30c4");
        corresp.put(new Integer(-283891917), "f\u41be\u30c5");
        corresp.put(new Integer(-498524526), "f\u36fe\u30c6");
        corresp.put(new Integer(-1870828045), "f\u6971\u30c7");
        corresp.put(new Integer(-1870828039), "f\u7331\u30c8");
        corresp.put(new Integer(-300978025), "f\u504a\u30c9");
        corresp.put(new Integer(-1322871204), "f\u453b\u30ca");
        corresp.put(new Integer(1349854542), "f\u76f9\u30cb");
        corresp.put(new Integer(374117563), "f\u6433\u30cc");
        corresp.put(new Integer(2090278293), "f\u7df8\u30cd");
        corresp.put(new Integer(-1068186841), "f\u5390\u30ce");
        corresp.put(new Integer(2005530236), "f\u646c\u30cf");
        corresp.put(new Integer(1810036870), "f\u48b5\u30d0");
        corresp.put(new Integer(889924507), "f\u3b6d\u30d1");
        corresp.put(new Integer(1047856270), "f\u6d29\u30d2");
        corresp.put(new Integer(-1204689382), "f\u3a64\u30d3");
        corresp.put(new Integer(1522042268), "f\u72fc\u30d4");
        corresp.put(new Integer(1958181138), "f\u50d0\u30d5");
        corresp.put(new Integer(-44890602), "f\u4945\u30d6");
        corresp.put(new Integer(9614932), "f\u6d7e\u30d7");
        corresp.put(new Integer(1244696172), "f\u7206\u30d8");
        corresp.put(new Integer(-615480216), "f\u3ccf\u30d9");
        corresp.put(new Integer(2004815584), "f\u4167\u30da");
        corresp.put(new Integer(-2042828180), "f\u395c\u30db");
        corresp.put(new Integer(2095510926), "f\u7c4d\u30dc");
        corresp.put(new Integer(1173317210), "f\u5480\u30dd");
        corresp.put(new Integer(-831908883), "f\u367a\u30de");
        corresp.put(new Integer(1899220960), "f\u7fcb\u30df");
        corresp.put(new Integer(438542704), "f\u56d9\u30e0");
        corresp.put(new Integer(243016390), "f\u7735\u30e1");
        corresp.put(new Integer(-617604484), "f\u7331\u30e2");
        corresp.put(new Integer(-2126050254), "f\u6657\u30e3");
        corresp.put(new Integer(-1299880481), "f\u3429\u30e4");
        corresp.put(new Integer(1702103995), "f\u47e0\u30e5");
        corresp.put(new Integer(696583180), "f\u3959\u30e6");
        corresp.put(new Integer(584178498), "f\u47a2\u30e7");
        corresp.put(new Integer(-1176621960), "f\u41ca\u30e8");
        corresp.put(new Integer(1321980005), "f\u4500\u30e9");
        corresp.put(new Integer(972813498), "f\u7c4e\u30ea");
        corresp.put(new Integer(1754414898), "f\u3484\u30eb");
        corresp.put(new Integer(349816301), "f\u73dc\u30ec");
        corresp.put(new Integer(-1164991723), "f\u58e5\u30ed");
        corresp.put(new Integer(1241448908), "f\u7f81\u30ee");
        corresp.put(new Integer(-681027817), "f\u6cd5\u30ef");
        corresp.put(new Integer(429802581), "f\u3e8e\u30f0");
        corresp.put(new Integer(-253386888), "f\u3f10\u30f1");
        corresp.put(new Integer(1734797070), "f\u3b01\u30f2");
        corresp.put(new Integer(-534512017), "f\u39f6\u30f3");
        corresp.put(new Integer(1216167581), "f\u7471\u30f4");
        corresp.put(new Integer(-811717953), "f\u3aa6\u30f5");
        corresp.put(new Integer(1828267436), "f\u5d17\u30f6");
        corresp.put(new Integer(1165047111), "f\u7afe\u30f7");
        corresp.put(new Integer(-1687971483), "f\u627c\u30f8");
        corresp.put(new Integer(1823270390), "f\u66d8\u30f9");
        corresp.put(new Integer(143110020), "f\u551b\u30fa");
        corresp.put(new Integer(511210382), "f\u4283\u30fb");
        corresp.put(new Integer(282700521), "f\u3467\u30fc");
        corresp.put(new Integer(-2034516138), "f\u6c00\u30fd");
        corresp.put(new Integer(-306783289), "f\u6bd9\u30fe");
        corresp.put(new Integer(2146203916), "f\u7507\u3105");
        corresp.put(new Integer(1587219935), "f\u38d1\u3106");
        corresp.put(new Integer(-554382681), "f\u3a4c\u3107");
        corresp.put(new Integer(368884218), "f\u6828\u3108");
        corresp.put(new Integer(726576619), "f\u7649\u3109");
        corresp.put(new Integer(-910254835), "f\u763b\u310a");
        corresp.put(new Integer(-1388364737), "f\u5bc9\u310b");
        corresp.put(new Integer(-498587999), "f\u39be\u310c");
        corresp.put(new Integer(-42864695), "f\u6b14\u310d");
        corresp.put(new Integer(254200927), "f\u44a5\u310e");
        corresp.put(new Integer(-1079810417), "f\u76fe\u310f");
        corresp.put(new Integer(-2114838947), "f\u34f2\u3110");
        corresp.put(new Integer(1618922618), "f\u6b05\u3111");
        corresp.put(new Integer(1804978570), "f\u7184\u3112");
        corresp.put(new Integer(1862388270), "f\u65db\u3113");
        corresp.put(new Integer(-171245549), "f\u3836\u3114");
        corresp.put(new Integer(-1284606966), "f\u6b78\u3115");
        corresp.put(new Integer(-1723702976), "f\u6845\u3116");
        corresp.put(new Integer(1280625962), "f\u4d53\u3117");
        corresp.put(new Integer(1907422458), "f\u48fd\u30ad");
        corresp.put(new Integer(-654740771), "f\u48fd\u30ad");
        corresp.put(new Integer(-1407557244), "f\u6187\u311a");
        corresp.put(new Integer(-1111326018), "f\u627b\u311b");
        corresp.put(new Integer(1868856755), "f\u4d24\u311c");
        corresp.put(new Integer(-1064695681), "f\u7967\u311d");
        corresp.put(new Integer(-994251105), "f\u6ef9\u311e");
        corresp.put(new Integer(301847615), "f\u7980\u312a");
        corresp.put(new Integer(-1848401750), "f\u7699\u3120");
        corresp.put(new Integer(-1848492983), "f\u5d3f\u3121");
        corresp.put(new Integer(217470674), "f\u615a\u3122");
        corresp.put(new Integer(-185803299), "f\u5ce6\u3123");
        corresp.put(new Integer(1990036850), "f\u3bb8\u3124");
        corresp.put(new Integer(1848269279), "f\u49a2\u3125");
        corresp.put(new Integer(-966634043), "f\u6f24\u3126");
        corresp.put(new Integer(760523985), "f\u4860\u3127");
        corresp.put(new Integer(-1157068123), "f\u62b3\u3128");
        corresp.put(new Integer(1383164045), "f\u7258\u3129");
        corresp.put(new Integer(699126495), "f\u7980\u312a");
        corresp.put(new Integer(-17896070), "f\u4a37\u312b");
        corresp.put(new Integer(686474145), "f\u7c6d\u312c");
        corresp.put(new Integer(-917614422), "f\u6b63\u3131");
        corresp.put(new Integer(1119756047), "renverix0.a0");
        // This repeats the previous put with the same key and value. The table keeps a single
        // entry, and its content is unchanged.
        corresp.put(new Integer(1119756047), "renverix0.a0");
        corresp.put(new Integer(1386311021), "<init>");
        corresp.put(new Integer(-1723573625), "process");
        corresp.put(new Integer(-1729386498), "install");
        corresp.put(new Integer(1589319677), "<init>");
        corresp.put(new Integer(-1845375550), "f\u4f62\u2176");
        corresp.put(new Integer(-1038173138), "f\u79b2\u2177");
        corresp.put(new Integer(-585787031), "f\u7aca\u2178");
        corresp.put(new Integer(-2038347952), "f\u4134\u2179");
        corresp.put(new Integer(-1236385447), "f\u7357\u217a");
        corresp.put(new Integer(-802794628), "f\u3b45\u217b");
        corresp.put(new Integer(476584910), "f\u61e4\u217c");
        corresp.put(new Integer(-218134786), "<init>");
        corresp.put(new Integer(1100159294), "f\u3420\u217d");
        corresp.put(new Integer(486966590), "f\u3fda\u217e");
        corresp.put(new Integer(1802682045), "f\u6103\u217f");
        corresp.put(new Integer(-1785449324), "f\u3b7f\u2180");
        corresp.put(new Integer(-542821437), "f\u5ef2\u2181");
        corresp.put(new Integer(-2025589249), "<init>");
        corresp.put(new Integer(567675602), "f\u3a5e\u2182");
        corresp.put(new Integer(975926064), "f\u7363\u2183");
        corresp.put(new Integer(158799934), "f\u7c3f\u3005");
        corresp.put(new Integer(151310055), "f\u5294\u3006");
        corresp.put(new Integer(-894051295), "f\u674e\u3007");
        corresp.put(new Integer(148414221), "f\u58d4\u3021");
        corresp.put(new Integer(461923584), "<init>");
        corresp.put(new Integer(-2059670640), "<init>");
        corresp.put(new Integer(-157441132), "f\u362f\u3022");
        corresp.put(new Integer(-1607014057), "f\u4971\u3023");
        corresp.put(new Integer(-1900879891), "f\u72da\u3024");
        corresp.put(new Integer(-472439625), "f\u4e49\u3025");
        corresp.put(new Integer(-1915846050), "f\u79e5\u3026");
        corresp.put(new Integer(1939283188), "<init>");
        corresp.put(new Integer(1275822364), "<init>");
        corresp.put(new Integer(-353954637), "f\u362f\u3022");
        corresp.put(new Integer(-2066967095), "<init>");
        corresp.put(new Integer(54126784), "f\u57aa\u3027");
        corresp.put(new Integer(56884371), "f\u7c78\u3028");
        corresp.put(new Integer(-456949439), "f\u67a5\u3029");
        corresp.put(new Integer(595494968), "f\u35c3\u302a");
        corresp.put(new Integer(288633504), "f\u60c9\u302b");
        corresp.put(new Integer(540105913), "f\u3f41\u302c");
        corresp.put(new Integer(2129648518), "f\u6121\u302d");
        corresp.put(new Integer(-1721152220), "f\u38e8\u302e");
        corresp.put(new Integer(-2104630670), "f\u7a58\u302f");
        corresp.put(new Integer(-1798455146), "f\u74f3\u3031");
        corresp.put(new Integer(529519712), "f\u6e34\u3032");
        corresp.put(new Integer(-1194642349), "<init>");
        corresp.put(new Integer(1975439907), "f\u68f5\u3033");
        corresp.put(new Integer(-1640742117), "f\u6245\u3034");
        corresp.put(new Integer(-1746530120), "f\u37ff\u3035");
        corresp.put(new Integer(85633475), "f\u3745\u3038");
        corresp.put(new Integer(80539800), "f\u4bf5\u3039");
        corresp.put(new Integer(-1712998080), "f\u7b87\u303a");
        corresp.put(new Integer(-668308577), "f\u6b84\u3041");
        corresp.put(new Integer(-2033811875), "f\u4f7a\u3042");
        corresp.put(new Integer(1422750937), "main");
        corresp.put(new Integer(21401527), "<init>");
        corresp.put(new Integer(1872325080), "run");
        corresp.put(new Integer(-1131162610), "f\u7bdf\u3043");
        corresp.put(new Integer(-472408512), "f\u4be2\u3044");
        corresp.put(new Integer(619632420), "f\u6ac5\u3045");
        corresp.put(new Integer(-454132046), "f\u7fe8\u3046");
        corresp.put(new Integer(1858810908), "f\u6383\u3047");
        corresp.put(new Integer(-411468572), "f\u3447\u3048");
        corresp.put(new Integer(1045463784), "f\u6ebe\u3049");
        corresp.put(new Integer(1069201242), "f\u4b9e\u304a");
        corresp.put(new Integer(1460270406), "f\u70d4\u304b");
        corresp.put(new Integer(1462659113), "f\u74cf\u304c");
        corresp.put(new Integer(-1899599411), "f\u5421\u304d");
        corresp.put(new Integer(-666603657), "f\u5fa5\u304e");
        corresp.put(new Integer(-918861506), "f\u3443\u304f");
        corresp.put(new Integer(58236734), "f\u58a0\u3050");
        corresp.put(new Integer(1957329250), "f\u596b\u3051");
        corresp.put(new Integer(547664696), "f\u591e\u3052");
        corresp.put(new Integer(-549090908), "f\u674a\u3053");
        corresp.put(new Integer(-207483592), "f\u7e3a\u3054");
        corresp.put(new Integer(617366608), "f\u3c8e\u3055");
        corresp.put(new Integer(-951056041), "f\u69a9\u3056");
        corresp.put(new Integer(188428280), "f\u41cf\u3057");
        corresp.put(new Integer(-487081256), "f\u35cc\u3058");
        corresp.put(new Integer(1837657365), "f\u38ef\u3059");
        corresp.put(new Integer(1108323156), "f\u5956\u305a");
        corresp.put(new Integer(-346538156), "f\u3edb\u305b");
        corresp.put(new Integer(1233984844), "f\u7ca9\u305c");
        corresp.put(new Integer(-1938010432), "f\u6f46\u305d");
        corresp.put(new Integer(42024821), "f\u46b9\u305e");
        corresp.put(new Integer(2115055594), "f\u4b8c\u305f");
        corresp.put(new Integer(159579508), "f\u3ca9\u3060");
        corresp.put(new Integer(1030818115), "f\u57fd\u3061");
        corresp.put(new Integer(-370817265), "f\u6ff5\u3062");
        corresp.put(new Integer(1609387604), "f\u6165\u3063");
        corresp.put(new Integer(-747207040), "f\u7837\u3064");
        corresp.put(new Integer(-1510554271), "f\u468a\u3065");
        corresp.put(new Integer(-2058168958), "f\u7c68\u3066");
        corresp.put(new Integer(1525956522), "f\u34c2\u3067");
        corresp.put(new Integer(-1572729102), "f\u7e05\u3068");
        corresp.put(new Integer(-2143892847), "f\u5c98\u3069");
        corresp.put(new Integer(430153004), "f\u769f\u306a");
        corresp.put(new Integer(-151003182), "f\u34d6\u306b");
        corresp.put(new Integer(-1446389386), "f\u4500\u306c");
        corresp.put(new Integer(49157580), "f\u5ec5\u306d");
        corresp.put(new Integer(1252731308), "f\u3c9e\u306e");
        corresp.put(new Integer(-517025024), "f\u66b4\u306f");
        corresp.put(new Integer(-2083629400), "f\u5562\u3070");
        corresp.put(new Integer(-1177655643), "f\u6028\u3071");
        corresp.put(new Integer(-598593871), "f\u629d\u3072");
        corresp.put(new Integer(692939088), "f\u3bf7\u3073");
        corresp.put(new Integer(-151476269), "f\u3eec\u3074");
        corresp.put(new Integer(-1877956644), "f\u5671\u3075");
        corresp.put(new Integer(-965834026), "f\u3f9f\u3076");
        corresp.put(new Integer(14585861), "<init>");
        corresp.put(new Integer(-599635680), "f\u47f9\u3077");
        corresp.put(new Integer(-1637383930), "f\u493c\u3078");
        corresp.put(new Integer(-1306381591), "f\u3ede\u3079");
        corresp.put(new Integer(-1345982289), "f\u773e\u307a");
        corresp.put(new Integer(1480601867), "f\u48ae\u307b");
        corresp.put(new Integer(-1732520707), "f\u7d4c\u307c");
        corresp.put(new Integer(636848893), "f\u702b\u307d");
        corresp.put(new Integer(1194637720), "f\u45be\u307e");
        corresp.put(new Integer(965606561), "f\u736b\u307f");
        corresp.put(new Integer(-1228050980), "f\u45ee\u3080");
        corresp.put(new Integer(-550745233), "<init>");
        corresp.put(new Integer(-347307140), "f\u775d\u3081");
        corresp.put(new Integer(126271187), "f\u34da\u3082");
        corresp.put(new Integer(1924728741), "f\u3b21\u3083");
        corresp.put(new Integer(-689070741), "<init>");
        corresp.put(new Integer(-2046944672), "f\u6a6b\u3084");
        corresp.put(new Integer(365320095), "f\u41f3\u3085");
        corresp.put(new Integer(129313137), "<init>");
        corresp.put(new Integer(1313761733), "f\u6987\u3086");
        corresp.put(new Integer(681058219), "f\u6f28\u3087");
        corresp.put(new Integer(-1678141326), "<init>");
        corresp.put(new Integer(-1622364785), "f\u3a5a\u3088");
        corresp.put(new Integer(494946863), "f\u660d\u3089");
        corresp.put(new Integer(-1570078397), "f\u7c32\u308a");
        corresp.put(new Integer(1989981999), "f\u6955\u308b");
        corresp.put(new Integer(1931355397), "f\u6d1c\u308c");
        corresp.put(new Integer(-230353079), "f\u7a40\u308d");
        corresp.put(new Integer(809371507), "<init>");
        corresp.put(new Integer(-456398755), "<init>");
        corresp.put(new Integer(-774084225), "f\u48df\u3132");
        corresp.put(new Integer(1904819138), "f\u763d\u3133");
        corresp.put(new Integer(1599263355), "f\u6f39\u3134");
        corresp.put(new Integer(-844306043), "f\u64aa\u3135");
        corresp.put(new Integer(2140578961), "f\u662e\u3136");
        corresp.put(new Integer(1301767250), "f\u67ce\u3137");
        corresp.put(new Integer(-621137512), "f\u6bd4\u3138");
        corresp.put(new Integer(-156686176), "f\u75fb\u3139");
        corresp.put(new Integer(-930012159), "f\u798b\u313a");
        corresp.put(new Integer(1105392434), "f\u720d\u313b");
        corresp.put(new Integer(-197423128), "f\u7e4a\u313c");
        corresp.put(new Integer(-151425526), "f\u6a1b\u313d");
        corresp.put(new Integer(1809082324), "f\u6c31\u313e");
        corresp.put(new Integer(1564917308), "f\u7552\u313f");
        corresp.put(new Integer(247293724), "f\u5639\u3140");
        corresp.put(new Integer(-987239653), "f\u4452\u3141");
        corresp.put(new Integer(247293725), "f\u7277\u3142");
        corresp.put(new Integer(755570682), "f\u4a7b\u3143");
        corresp.put(new Integer(247293726), "f\u780a\u3144");
        corresp.put(new Integer(-1796586279), "f\u5232\u3145");
        corresp.put(new Integer(247293727), "f\u7d17\u3146");
        corresp.put(new Integer(472503939), "f\u73e7\u3147");
        corresp.put(new Integer(-923829099), "f\u5eff\u3148");
        corresp.put(new Integer(779171963), "f\u4749\u3149");
        corresp.put(new Integer(-837733421), "f\u43ea\u314a");
        corresp.put(new Integer(1944562018), "f\u4ece\u314b");
        corresp.put(new Integer(-729471210), "f\u3cae\u314c");
        corresp.put(new Integer(-1301955967), "f\u580d\u314d");
        corresp.put(new Integer(-843971134), "f\u3128\u314e");
        corresp.put(new Integer(1781727267), "f\u3d0a\u314f");
        corresp.put(new Integer(1585588658), "f\u761f\u3150");
        corresp.put(new Integer(380390081), "f\u36a6\u3151");
        corresp.put(new Integer(972438634), "f\u7113\u3152");
        corresp.put(new Integer(1029387220), "f\u391f\u3153");
        corresp.put(new Integer(-851844437), "f\u7091\u3154");
        corresp.put(new Integer(1488892596), "f\u636a\u3155");
        corresp.put(new Integer(-1619117800), "f\u43ea\u3156");
        corresp.put(new Integer(2082370782), "f\u570f\u3157");
        corresp.put(new Integer(1121865938), "f\u773c\u3158");
        corresp.put(new Integer(68275504), "f\u4871\u3159");
        corresp.put(new Integer(550070898), "f\u6844\u315a");
        corresp.put(new Integer(-1405335738), "f\u4ad2\u315b");
        corresp.put(new Integer(-1156498816), "f\u4d73\u315c");
        corresp.put(new Integer(-1704146994), "f\u7e02\u315d");
        corresp.put(new Integer(1064368592), "f\u5983\u315e");
        corresp.put(new Integer(1126385832), "f\u4e44\u315f");
        corresp.put(new Integer(126394277), "f\u7549\u3160");
        corresp.put(new Integer(-1054977922), "f\u5885\u3161");
        corresp.put(new Integer(-1114434271), "f\u6eb2\u3162");
        corresp.put(new Integer(1356119947), "f\u6967\u3163");
        corresp.put(new Integer(-180991761), "f\u6f7f\u308e");
        corresp.put(new Integer(1827296677), "f\u4f4a\u308f");
        corresp.put(new Integer(1942148637), "f\u3427\u3090");
        corresp.put(new Integer(-1406329923), "f\u42f0\u3091");
        corresp.put(new Integer(2103871694), "f\u6f7f\u308e");
        corresp.put(new Integer(2117576559), "f\u524e\u3092");
        corresp.put(new Integer(1822040324), "<init>");
        corresp.put(new Integer(-1086672707), "f\u42aa\u3093");
        corresp.put(new Integer(-1531006023), "f\u568d\u3094");
        corresp.put(new Integer(2140262511), "f\u43e5\u3099");
        corresp.put(new Integer(726177504), "f\u3df3\u309a");
        corresp.put(new Integer(220211157), "f\u67dd\u309d");
        corresp.put(new Integer(2000933798), "f\u5306\u309e");
        corresp.put(new Integer(-195581678), "f\u59dd\u30a1");
        corresp.put(new Integer(-791865411), "f\u514b\u30a2");
        corresp.put(new Integer(1074469300), "f\u7fd0\u30a3");
        corresp.put(new Integer(94896259), "f\u4633\u3164");
        corresp.put(new Integer(1801680829), "f\u3e57\u3165");
        corresp.put(new Integer(-1014116731), "f\u5925\u3166");
        corresp.put(new Integer(-905479082), "f\u5b04\u3167");
        corresp.put(new Integer(-1448499987), "f\u5095\u3168");
        corresp.put(new Integer(-1470515127), "f\u696e\u3169");
        corresp.put(new Integer(1425541198), "f\u748a\u316a");
        corresp.put(new Integer(1923640901), "f\u4789\u316b");
        corresp.put(new Integer(2018465121), "f\u6be6\u316c");
        corresp.put(new Integer(-915520511), "f\u30ca\u316d");
        corresp.put(new Integer(-2066696883), "f\u6dbf\u316e");
        corresp.put(new Integer(2764059), "f\u37a8\u316f");
        corresp.put(new Integer(1677665941), "f\u34da\u3170");
        corresp.put(new Integer(1858385027), "f\u39e8\u3171");
        corresp.put(new Integer(-1389317593), "com.velnetia.javacard.gse.a1");
        corresp.put(new Integer(-1430426883), "com.velnetia.javacard.gse.a2");
        corresp.put(new Integer(-591866851), "com.velnetia.javacard.gse.a3");
        corresp.put(new Integer(1342845750), "com.velnetia.javacard.gse.a4");
        corresp.put(new Integer(-78167178), "com.velnetia.javacard.gse.a5");
        corresp.put(new Integer(-927172649), "com.velnetia.javacard.gse.a6");
        corresp.put(new Integer(985730162), "com.velnetia.javacard.gse.a7");
        corresp.put(new Integer(-521641135), "com.velnetia.javacard.gse.a8");
        corresp.put(new Integer(810586828), "com.velnetia.javacard.gse.a9");
        corresp.put(new Integer(1295638018), "com.velnetia.javacard.gse.a10");
        corresp.put(new Integer(1069692490), "com.velnetia.javacard.gse.a11");
        corresp.put(new Integer(2065477820), "com.velnetia.javacard.gse.a12");
        corresp.put(new Integer(-1156176685), "com.velnetia.javacard.gse.a13");
        corresp.put(new Integer(1795207827), "com.velnetia.javacard.gse.a14");
        corresp.put(new Integer(-549984235), "renverix1.a15");
        corresp.put(new Integer(705614919), "renverix1.a16");
        corresp.put(new Integer(-125434410), "renverix1.a17");
        // These three puts repeat the three above with identical keys and values. They leave the
        // table as it was, and their order does not matter.
        corresp.put(new Integer(-549984235), "renverix1.a15");
        corresp.put(new Integer(705614919), "renverix1.a16");
        corresp.put(new Integer(-125434410), "renverix1.a17");
        corresp.put(new Integer(808666788), "<init>");
        corresp.put(new Integer(-1027482143), "f\u7d1e\u30a4");
        corresp.put(new Integer(1073254206), "f\u5592\u30a5");
        corresp.put(new Integer(1039184434), "f\u760e\u30a6");
        corresp.put(new Integer(1949087286), "f\u3547\u30a7");
        corresp.put(new Integer(1276294997), "f\u425f\u30a8");
        corresp.put(new Integer(724470691), "f\u3a1f\u30a9");
        corresp.put(new Integer(-1123188223), "f\u501c\u30aa");
        corresp.put(new Integer(835065547), "f\u661e\u30ab");
        corresp.put(new Integer(-356656436), "f\u5555\u30ac");
        corresp.put(new Integer(533564457), "f\u724c\u30ad");
        corresp.put(new Integer(-986078327), "f\u663c\u30ae");
        corresp.put(new Integer(-2122589500), "f\u3dd8\u30af");
        corresp.put(new Integer(927972354), "f\u4e1b\u30b0");
        corresp.put(new Integer(1166687165), "f\u45eb\u30b1");
        corresp.put(new Integer(271232563), "f\u726d\u30b2");
        corresp.put(new Integer(-373829788), "f\u630e\u30b3");
        corresp.put(new Integer(1755853154), "f\u75f2\u30b4");
        corresp.put(new Integer(-168898590), "f\u3a4f\u30b5");
        corresp.put(new Integer(-168967651), "f\u653f\u30b6");
        corresp.put(new Integer(-1423435843), "f\u56da\u30b7");
        corresp.put(new Integer(951655577), "f\u629d\u30b8");
        corresp.put(new Integer(-1151488606), "f\u38ef\u30b9");
        corresp.put(new Integer(-803324564), "f\u57f8\u30ba");
        corresp.put(new Integer(-192401160), "f\u4cbc\u30bb");
        corresp.put(new Integer(273671167), "f\u65db\u30bc");
        corresp.put(new Integer(1016041989), "f\u6825\u30bd");
        corresp.put(new Integer(-1629791358), "f\u68c6\u30be");
        corresp.put(new Integer(-998787675), "<init>");
        corresp.put(new Integer(-1533040768), "f\u7654\u30bf");
        corresp.put(new Integer(1545723522), "f\u340d\u30c0");
        corresp.put(new Integer(-1115949431), "f\u6280\u30c1");
        corresp.put(new Integer(-1574996892), "f\u6a5b\u30c2");
        corresp.put(new Integer(1825116019), "f\u6495\u30c3");
        corresp.put(new Integer(1632584592), "f\u7d2b\u30c4");
        corresp.put(new Integer(-1279410738), "f\u7db5\u30c5");
        corresp.put(new Integer(-1806263720), "f\u389d\u30c6");
        corresp.put(new Integer(-1083302199), "f\u4059\u30c7");
        corresp.put(new Integer(-2132637443), "f\u6822\u30c8");
        corresp.put(new Integer(-605818780), "f\u49d7\u30c9");
        corresp.put(new Integer(-1838810276), "f\u4974\u30ca");
        corresp.put(new Integer(351930047), "f\u7494\u30cb");
        corresp.put(new Integer(1488725158), "<init>");
        corresp.put(new Integer(-2038599393), "f\u5aa7\u30cc");
        corresp.put(new Integer(-1131407392), "f\u4558\u30cd");
        corresp.put(new Integer(621796694), "f\u7989\u30ce");
        corresp.put(new Integer(-613599887), "f\u74aa\u30cf");
        corresp.put(new Integer(1854464415), "f\u3738\u30d0");
        corresp.put(new Integer(1605010574), "f\u6408\u30d1");
        corresp.put(new Integer(-1435539529), "f\u79b4\u30d2");
        corresp.put(new Integer(-1168652587), "f\u7d4f\u30d3");
        corresp.put(new Integer(1896979582), "f\u434c\u30d4");
        corresp.put(new Integer(-828882692), "f\u3e2b\u30d5");
        corresp.put(new Integer(832485642), "f\u498e\u30d6");
        corresp.put(new Integer(-98923687), "f\u518a\u30d7");
        corresp.put(new Integer(1966363595), "f\u7d9c\u30d8");
        corresp.put(new Integer(1074836910), "f\u7640\u30d9");
        corresp.put(new Integer(-1217353878), "f\u3b5d\u30da");
        corresp.put(new Integer(-369690617), "f\u7506\u30db");
        corresp.put(new Integer(1209605287), "f\u395b\u30dc");
        corresp.put(new Integer(-1505453753), "f\u60ec\u30dd");
        corresp.put(new Integer(506966800), "f\u6fc3\u30de");
        corresp.put(new Integer(-249845389), "f\u7437\u30df");
        corresp.put(new Integer(1652662256), "f\u30eb\u30e0");
        corresp.put(new Integer(1452748653), "f\u5be4\u30e1");
        corresp.put(new Integer(150284973), "f\u6faa\u30e2");
        corresp.put(new Integer(17680068), "f\u5513\u30e3");
        corresp.put(new Integer(-189321180), "f\u6c59\u30e4");
        corresp.put(new Integer(-1573989201), "f\u5fe9\u30e5");
        corresp.put(new Integer(-1200420336), "f\u377d\u30e6");
        corresp.put(new Integer(501332868), "f\u7a50\u30e7");
        corresp.put(new Integer(-1507305217), "f\u7c25\u30e8");
        corresp.put(new Integer(277758336), "f\u6835\u30e9");
        corresp.put(new Integer(838438878), "f\u6f60\u30ea");
        corresp.put(new Integer(1668345615), "f\u3af3\u30eb");
        corresp.put(new Integer(-224196634), "f\u642c\u30ec");
        corresp.put(new Integer(1852442818), "f\u596f\u30ed");
        corresp.put(new Integer(338999273), "f\u79ea\u30ee");
        corresp.put(new Integer(-755003166), "f\u760a\u3172");
        corresp.put(new Integer(1596907495), "f\u7c2c\u3173");
        corresp.put(new Integer(-1733017872), "f\u43b3\u3174");
        corresp.put(new Integer(876084566), "f\u4e58\u3175");
        corresp.put(new Integer(-1934541255), "renverix2.a18");
        corresp.put(new Integer(953343698), "renverix2.a19");
        corresp.put(new Integer(-574150819), "renverix2.a20");
        corresp.put(new Integer(-1084684996), "renverix2.a21");
        corresp.put(new Integer(-1549387282), "renverix2.a22");
        // This repeats the five entries just above with the same keys and values. It adds nothing
        // new to the table.
        corresp.put(new Integer(-1934541255), "renverix2.a18");
        corresp.put(new Integer(953343698), "renverix2.a19");
        corresp.put(new Integer(-574150819), "renverix2.a20");
        corresp.put(new Integer(-1084684996), "renverix2.a21");
        corresp.put(new Integer(-1549387282), "renverix2.a22");
        corresp.put(new Integer(1991718978), "<init>");
        corresp.put(new Integer(395207178), "f\u79e1\u30ef");
        corresp.put(new Integer(1639226205), "run");
        corresp.put(new Integer(-1507697562), "f\u6621\u30f0");
        corresp.put(new Integer(-1798530896), "f\u685c\u30f1");
        corresp.put(new Integer(-1626745224), "f\u77e7\u30f2");
        corresp.put(new Integer(1020926479), "f\u7e92\u30f3");
        corresp.put(new Integer(1875380521), "<init>");
        corresp.put(new Integer(5537543), "f\u7d16\u30f4");
        corresp.put(new Integer(706753302), "f\u57b8\u30f5");
        corresp.put(new Integer(1667855356), "run");
        corresp.put(new Integer(759882009), "<init>");
        corresp.put(new Integer(1038608761), "f\u685c\u30f1");
        corresp.put(new Integer(796083160), "f\u7e92\u30f3");
        corresp.put(new Integer(1453274714), "<init>");
        corresp.put(new Integer(41536408), "f\u685c\u30f1");
        corresp.put(new Integer(599569655), "f\u7e92\u30f3");
        corresp.put(new Integer(1446146369), "<init>");
        corresp.put(new Integer(1383897650), "createT0ProtocolManager");
        corresp.put(new Integer(-1557759949), "createT1ProtocolManager");
        corresp.put(new Integer(507113439), "f\u5368\u30f6");
        corresp.put(new Integer(-62872069), "f\u4f4e\u30f7");
        corresp.put(new Integer(1480443983), "f\u7662\u30f8");
        corresp.put(new Integer(979567018), "f\u531e\u30f9");
        corresp.put(new Integer(593798086), "f\u437d\u30fa");
        corresp.put(new Integer(1045933947), "f\u4be6\u30fb");
        corresp.put(new Integer(1678015587), "f\u4be6\u30fb");
        corresp.put(new Integer(-571470579), "f\u5ef7\u3176");
        corresp.put(new Integer(-571470228), "f\u3928\u3177");
        corresp.put(new Integer(-571472016), "f\u76ab\u3178");
        corresp.put(new Integer(-536005233), "f\u6ab5\u3179");
        corresp.put(new Integer(988088217), "f\u51f4\u317a");
        corresp.put(new Integer(2033260165), "f\u5976\u317b");
        corresp.put(new Integer(-1090486444), "f\u78bd\u317c");
        corresp.put(new Integer(1706143389), "f\u47b5\u317d");
        corresp.put(new Integer(468515435), "f\u36f0\u317e");
        corresp.put(new Integer(468515786), "f\u75c5\u317f");
        corresp.put(new Integer(468513998), "f\u5767\u3180");
        corresp.put(new Integer(-933779942), "f\u3f5d\u3181");
        corresp.put(new Integer(-1024595971), "f\u76d2\u3182");
        corresp.put(new Integer(690344610), "f\u4779\u3183");
        corresp.put(new Integer(-1348984565), "f\u3727\u3184");
        corresp.put(new Integer(-1215936066), "f\u657e\u3185");
        corresp.put(new Integer(1648895263), "f\u5ce3\u3186");
        corresp.put(new Integer(7543248), "dalnenor.a23");
        corresp.put(new Integer(-1468819149), "dalnenor.a24");
        corresp.put(new Integer(1413022909), "dalnenor.a25");
        corresp.put(new Integer(-1865254923), "dalnenor.a26");
        // Same keys and values as the four lines above, so the entries stay as they were.
        corresp.put(new Integer(7543248), "dalnenor.a23");
        corresp.put(new Integer(-1468819149), "dalnenor.a24");
        corresp.put(new Integer(1413022909), "dalnenor.a25");
        corresp.put(new Integer(-1865254923), "dalnenor.a26");
        corresp.put(new Integer(-486879320), "<init>");
        corresp.put(new Integer(1098226645), "f\u30b8\u30fc");
        corresp.put(new Integer(-638527939), "f\u7e0d\u30fd");
        corresp.put(new Integer(1514084061), "f\u4c5c\u30fe");
        corresp.put(new Integer(-752701662), "f\u7610\u3105");
        corresp.put(new Integer(-145775419), "f\u645f\u3106");
        corresp.put(new Integer(126109063), "f\u778c\u3107");
        corresp.put(new Integer(1798301258), "<init>");
        corresp.put(new Integer(1046024825), "f\u72b3\u3108");
        corresp.put(new Integer(191866002), "f\u5509\u3109");
        corresp.put(new Integer(-20299899), "f\u35be\u310a");
        corresp.put(new Integer(774228596), "f\u5f52\u310b");
        corresp.put(new Integer(-793160213), "f\u7c84\u310c");
        corresp.put(new Integer(1837578659), "f\u4017\u310d");
        corresp.put(new Integer(-650421178), "getMessage");
        corresp.put(new Integer(144283275), "toString");
        corresp.put(new Integer(-1782107194), "<init>");
        corresp.put(new Integer(1086940557), "<init>");
        corresp.put(new Integer(-897270006), "f\u4e5e\u310e");
        corresp.put(new Integer(-368717170), "f\u7603\u310f");
        corresp.put(new Integer(-1346208443), "f\u7a2b\u3110");
        corresp.put(new Integer(1366089863), "f\u622b\u3111");
        corresp.put(new Integer(-1652668084), "toString");
        corresp.put(new Integer(1242342989), "f\u44f6\u3187");
        corresp.put(new Integer(-977285631), "f\u7622\u3188");
        corresp.put(new Integer(-1312196543), "f\u63dd\u3189");
        corresp.put(new Integer(-1312200768), "f\u3434\u318a");
        corresp.put(new Integer(-2023132956), "f\u7168\u318b");
        corresp.put(new Integer(-512917371), "f\u3829\u318c");
        corresp.put(new Integer(-1207235778), "f\u3022\u318d");
        corresp.put(new Integer(1604423015), "f\u7848\u318e");
        corresp.put(new Integer(-1624140060), "f\u555a\u31a0");
        corresp.put(new Integer(-1633583083), "f\u6e95\u31a1");
        corresp.put(new Integer(-1633577237), "f\u396e\u31a2");
        corresp.put(new Integer(-1576716508), "f\u541b\u31a3");
        corresp.put(new Integer(-1576716507), "f\u7be5\u31a4");
        corresp.put(new Integer(-1576716506), "f\u67ec\u31a5");
        corresp.put(new Integer(-1772809609), "f\u7c81\u31a6");
        corresp.put(new Integer(-2107306785), "f\u7f16\u31a7");
        corresp.put(new Integer(-728513075), "f\u5d5e\u31a8");
        corresp.put(new Integer(1018655762), "f\u4316\u31a9");
        corresp.put(new Integer(-854043387), "f\u4788\u31aa");
        corresp.put(new Integer(-1996835035), "f\u4d3e\u31ab");
        corresp.put(new Integer(1080788611), "f\u3c94\u31ac");
        corresp.put(new Integer(-2105129481), "f\u39f2\u31ad");
        corresp.put(new Integer(224338321), "f\u4acf\u31ae");
        corresp.put(new Integer(13648958), "f\u6c92\u31af");
        corresp.put(new Integer(-1051620980), "f\u30d6\u31b0");
        corresp.put(new Integer(1267509477), "f\u5dd2\u31b1");
        corresp.put(new Integer(-141906596), "f\u43c3\u31b2");
        corresp.put(new Integer(279576841), "f\u4a1f\u31b3");
        corresp.put(new Integer(-377813504), "f\u3671\u31b4");
        corresp.put(new Integer(263810084), "f\u411b\u31b5");
        corresp.put(new Integer(-904498819), "f\u52cc\u31b6");
        corresp.put(new Integer(930851477), "f\u58f8\u31b7");
        corresp.put(new Integer(908465051), "f\u416f\u3400");
        corresp.put(new Integer(-1666615303), "f\u7d4a\u3401");
        corresp.put(new Integer(-1704985135), "f\u654f\u3402");
        corresp.put(new Integer(-1314925534), "f\u6957\u3403");
        corresp.put(new Integer(-790090599), "f\u7d42\u3404");
        corresp.put(new Integer(955995783), "renverix4.a27");
        corresp.put(new Integer(1996026883), "renverix4.a28");
        corresp.put(new Integer(-939544343), "renverix4.a29");
        corresp.put(new Integer(-467248065), "renverix4.a30");
        corresp.put(new Integer(-466758099), "renverix4.a31");
        corresp.put(new Integer(-1877933190), "renverix4.a32");
        corresp.put(new Integer(-1548895070), "renverix4.a33");
        // Each of these repeats one of the seven puts above with an equal key and value. The entry
        // count does not change.
        corresp.put(new Integer(955995783), "renverix4.a27");
        corresp.put(new Integer(1996026883), "renverix4.a28");
        corresp.put(new Integer(-939544343), "renverix4.a29");
        corresp.put(new Integer(-467248065), "renverix4.a30");
        corresp.put(new Integer(-466758099), "renverix4.a31");
        corresp.put(new Integer(-1877933190), "renverix4.a32");
        corresp.put(new Integer(-1548895070), "renverix4.a33");
        corresp.put(new Integer(412002632), "<init>");
        corresp.put(new Integer(-896544402), "f\u67d7\u3112");
        corresp.put(new Integer(1939058504), "f\u5538\u3113");
        corresp.put(new Integer(-1395451831), "<init>");
        corresp.put(new Integer(1046693109), "f\u72f6\u3114");
        corresp.put(new Integer(-352663208), "f\u55cd\u3115");
        corresp.put(new Integer(-310380704), "f\u44f8\u3116");
        corresp.put(new Integer(-971385675), "f\u59ac\u3117");
        corresp.put(new Integer(1392510955), "f\u7ceb\u3118");
        corresp.put(new Integer(1092061002), "<init>");
        corresp.put(new Integer(-824146876), "f\u77ac\u3119");
        corresp.put(new Integer(-215529894), "f\u655c\u311a");
        corresp.put(new Integer(-239997092), "f\u5203\u311b");
        corresp.put(new Integer(-470890667), "f\u30c2\u311c");
        corresp.put(new Integer(-556396656), "f\u3e86\u311d");
        corresp.put(new Integer(-47637404), "f\u7526\u311e");
        corresp.put(new Integer(1143965615), "f\u34d3\u311f");
        corresp.put(new Integer(-136324220), "f\u3aad\u3120");
        corresp.put(new Integer(125041615), "f\u622a\u3121");
        corresp.put(new Integer(-47637387), "f\u5d19\u3122");
        corresp.put(new Integer(-47637397), "f\u30d5\u3123");
        corresp.put(new Integer(-663716919), "f\u20da\u3124");
        corresp.put(new Integer(-328451169), "f\u3c84\u3125");
        corresp.put(new Integer(1068404342), "f\u3ee6\u3126");
        corresp.put(new Integer(-376712567), "f\u3ffd\u3127");
        corresp.put(new Integer(727324803), "f\u675b\u3128");
        corresp.put(new Integer(-478714598), "f\u58b6\u3129");
        corresp.put(new Integer(-2001312641), "f\u50d9\u312a");
        corresp.put(new Integer(-534177054), "<init>");
        corresp.put(new Integer(620380576), "<init>");
        corresp.put(new Integer(-481302676), "f\u31a9\u312b");
        corresp.put(new Integer(-1824685983), "<init>");
        corresp.put(new Integer(-1266144431), "f\u646b\u312c");
        corresp.put(new Integer(1951392428), "f\u438d\u3131");
        corresp.put(new Integer(-945100740), "f\u7f8a\u3132");
        corresp.put(new Integer(-1066819445), "f\u437e\u3133");
        corresp.put(new Integer(1288335639), "f\u7473\u3134");
        corresp.put(new Integer(2091126408), "f\u5908\u3135");
        corresp.put(new Integer(-1886851346), "f\u7d48\u3136");
        corresp.put(new Integer(1115719001), "f\u5e68\u3137");
        corresp.put(new Integer(1338217382), "f\u63c7\u3138");
        corresp.put(new Integer(-1276417971), "accept");
        corresp.put(new Integer(-1427741875), "<init>");
        corresp.put(new Integer(-1267311798), "f\u7aad\u3405");
        corresp.put(new Integer(-192159159), "f\u43d1\u3406");
        corresp.put(new Integer(1549799711), "f\u3565\u3407");
        corresp.put(new Integer(-372460525), "f\u40c1\u3408");
        corresp.put(new Integer(957804212), "f\u3029\u3409");
        corresp.put(new Integer(1331006344), "f\u3bec\u340a");
        corresp.put(new Integer(-1231437764), "f\u5330\u340b");
        corresp.put(new Integer(-203198953), "f\u41e0\u340c");
        corresp.put(new Integer(1639725635), "f\u4bb6\u340d");
        corresp.put(new Integer(944492253), "renverix5.a34");
        // A second put of the same key and value as the line above. It has no effect on the
        // table's content.
        corresp.put(new Integer(944492253), "renverix5.a34");
        corresp.put(new Integer(1049482213), "<init>");
        corresp.put(new Integer(-413399888), "f\u7bf6\u3139");
        corresp.put(new Integer(974220254), "f\u531c\u313a");
        corresp.put(new Integer(-932299995), "f\u5ea9\u313b");
        corresp.put(new Integer(-2002049208), "f\u41eb\u313c");
        corresp.put(new Integer(409438870), "f\u6069\u313d");
        corresp.put(new Integer(-740068833), "f\u4ce5\u340e");
        corresp.put(new Integer(-485430544), "f\u6748\u340f");
        corresp.put(new Integer(-1710400044), "f\u6a0f\u3410");
        corresp.put(new Integer(2131461405), "f\u4716\u3411");
        corresp.put(new Integer(-1882640794), "f\u4674\u3412");
        corresp.put(new Integer(472708726), "f\u358f\u3413");
        corresp.put(new Integer(-552959897), "f\u3f9f\u3414");
        corresp.put(new Integer(1304098573), "f\u740d\u3415");
        corresp.put(new Integer(87808001), "f\u7629\u3416");
        corresp.put(new Integer(-1601813618), "f\u537b\u3417");
        corresp.put(new Integer(1745943939), "f\u6aea\u3418");
        corresp.put(new Integer(1692473763), "f\u30e4\u3419");
        corresp.put(new Integer(2051734979), "f\u6452\u341a");
        corresp.put(new Integer(-957883597), "f\u6720\u341b");
        corresp.put(new Integer(-1619449890), "f\u2133\u341c");
        corresp.put(new Integer(1304092810), "f\u7e0b\u341d");
        corresp.put(new Integer(186712768), "f\u44ee\u341e");
        corresp.put(new Integer(2083375708), "f\u688b\u341f");
        corresp.put(new Integer(-2025023551), "f\u72f1\u3420");
        corresp.put(new Integer(-1521123109), "f\u6d8c\u3421");
        corresp.put(new Integer(-761422092), "f\u3649\u3422");
        corresp.put(new Integer(-479669795), "f\u6c02\u3423");
        corresp.put(new Integer(-533139971), "f\u5843\u3424");
        corresp.put(new Integer(-675550067), "f\u6158\u3425");
        corresp.put(new Integer(-1960898787), "f\u48b6\u3426");
        corresp.put(new Integer(-307116697), "f\u585f\u3427");
        corresp.put(new Integer(-779058364), "f\u556b\u3428");
        corresp.put(new Integer(-307122460), "f\u7fed\u3429");
        corresp.put(new Integer(654739258), "f\u476c\u342a");
        corresp.put(new Integer(1582511824), "f\u692e\u342b");
        corresp.put(new Integer(668613288), "f\u4773\u342c");
        corresp.put(new Integer(-616735432), "f\u4637\u342d");
        corresp.put(new Integer(-1052157694), "f\u5bc2\u342e");
        corresp.put(new Integer(95585737), "f\u546a\u342f");
        corresp.put(new Integer(-1052163457), "f\u3d5e\u3430");
        corresp.put(new Integer(-1361418372), "f\u4d09\u313e");
        corresp.put(new Integer(-189083240), "f\u6a57\u313f");
        corresp.put(new Integer(-1240485063), "renverix6.a35");
        corresp.put(new Integer(-119883918), "renverix6.a36");
        corresp.put(new Integer(-1904873736), "renverix6.a37");
        corresp.put(new Integer(1985341605), "renverix6.a38");
        corresp.put(new Integer(-1323075858), "renverix6.a39");
    }

       /**
        * Same lookup and fallback as the int version, for a reference-typed field. DefValue is
        * returned as given, including null, when the stream has no value.
        */
       public static Object get( ObjectInputStream.GetField fields, String strFieldName, Object DefValue) throws IOException, IllegalArgumentException
    {
        String strNewName = getNewName( (fields.getObjectStreamClass().getName()) + "!" + strFieldName);
        
        if ( strNewName == null)
        {
            strNewName = strFieldName;
        }    
        
        // The returned object may be the caller's default rather than a deserialized value. Use
        // defaulted with the same field name to tell the two apart.
        return fields.get(strNewName, DefValue);
    }
        /**
         * Finds a method declared directly on c, looking up a stored name for the caller's method
         * name first. Inherited methods are not searched, because Class.getDeclaredMethod only
         * looks at c itself.
         */
        public static Method getDeclaredMethod(Class c, String Methodname, Class[] types) throws NoSuchMethodException
    {
        String strArgs = getArgs(types);
        
        // The method key also carries the parameter list, so overloads of one name can map to
        // different stored names. For class p.C, method m and types {int.class, String.class} the
        // key is "p.C!m!intLjava.lang.String;". With null or empty types it ends in a bare "!", as
        // "p.C!m!".
        String strNewName = getNewName( (c.getName()) + "!" + Methodname + "!" + strArgs);
        
        if ( strNewName == null)
        {
            // Without a mapping the caller's name is used as given. A class whose members were
            // never renamed still resolves.
            strNewName = Methodname;
        }    
        
        // The types array passed here is the caller's own, not the descriptor string. Only the
        // name is translated, so the stored method must still take exactly these parameter types.
        // If nothing matches, Class.getDeclaredMethod throws NoSuchMethodException, and it does
        // the same for the name "<init>".
        return c.getDeclaredMethod(strNewName, types);
    }

    
    
    // Builds the concatenated JVM descriptor form of the parameter types (reference types as "L...;").
    private static String getArgs(Class[] types)
    {
        // Starts empty, so a method with no parameters contributes nothing after the final "!" of
        // the key.
        String strResult = "";
        
        // A null array is treated like an empty one, and both give "". This matches
        // Class.getDeclaredMethod, which also treats null parameter types as no parameters.
        if (types != null)
        {
            // Every element of types must be non-null. A null element fails on getName with a
            // NullPointerException before any lookup happens.
            for (int i=0; i<types.length; i++)
            {
                // Class.getName gives dotted names and keeps primitives as their keywords.
                // int.class therefore contributes "int", not "I", and String.class contributes
                // "Ljava.lang.String;" with dots rather than slashes.
                String strArg = types[i].getName();
                
                // Array names from Class.getName already look like "[B" or "[Ljava.lang.String;".
                // They are used unchanged, so byte[].class contributes "[B" with no extra "L...;"
                // wrapping.
                if (   ( ! strArg.startsWith("["))
                    && ( ! types[i].isPrimitive() )
                   )
                {
                    strArg = "L" + strArg + ";";
                }    
                
                // Parts are joined with no separator. {int.class, String.class, byte[].class}
                // gives "intLjava.lang.String;[B". The key therefore has to match this exact
                // spelling and order.
                strResult += strArg;
            }      
            
        }    
        
        return strResult;
    }
        /**
         * Reports whether the translated field had no value in the stream, which is
         * GetField.defaulted's meaning. It throws IllegalArgumentException if the resolved name is
         * not a serializable field of the class.
         */
        public static boolean defaulted(ObjectInputStream.GetField fields, String strFieldName) throws IOException, IllegalArgumentException
    {
        // It must build the key the same way as the get methods. Otherwise defaulted and get could
        // resolve one caller name to two different fields.
        String strNewName = getNewName(fields.getObjectStreamClass().getName() + "!" + strFieldName);
        
        if ( strNewName == null)
        {
            strNewName = strFieldName;
        }    
        
        return fields.defaulted( strNewName);
    }    

}
