package unnamed;

public class ConfigStrings {
	
	public static String loadFirst(){
		String gf = "";
		try { gf = StringDecoder.decode(""); } 
		catch (Exception e) { e.printStackTrace(); }
		return gf;
	}
	
	public static String loadSecond(){
		String ga = "";
		try { ga = StringDecoder.decode(""); } 
		catch (Exception e) { e.printStackTrace(); }
		return ga;
	}
	
	public static String loadThird(){
		String fb = "";
		try { fb = StringDecoder.decode(""); } 
		catch (Exception e) { e.printStackTrace(); }
		return fb;
	}
	
}
