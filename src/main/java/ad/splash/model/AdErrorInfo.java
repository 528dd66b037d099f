/*
 * Holds one ad error: the constructor sets the error code, description and the platform's own code
 * and message, and fillFields later adds the ad's sid, platform, type and id. toJsonString
 * serialises all eight fields into one JSON string, writing platformMsg under the key
 * "platformMSG", and returns an empty string if a JSONException is raised.
 */
package ad.splash.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdErrorInfo {
   public String sid;
   public String platform;
   public String type;
   public String code;
   public String desc;
   public String platformCode;
   public String platformMsg;
   public int id;

   public AdErrorInfo(String code, String desc, String platformCode, String platformMsg) {
      this.code = code;
      this.desc = desc;
      this.platformCode = platformCode;
      this.platformMsg = platformMsg;
   }

   public String toJsonString() {
      JSONObject json = new JSONObject();

      try {
         json.put("id", this.id);
         // JSONObject.put with a null value removes the key, so string fields not yet set by
         // fillFields or the constructor are left out of the JSON rather than written as null; id
         // is written as 0 until filled.
         json.put("sid", this.sid);
         json.put("platform", this.platform);
         json.put("type", this.type);
         json.put("code", this.code);
         json.put("desc", this.desc);
         json.put("platformCode", this.platformCode);
         json.put("platformMSG", this.platformMsg);
         return json.toString();
      } catch (JSONException e) {
         e.printStackTrace();
         return "";
      }
   }

   public String sid() {
      return this.sid;
   }

   public String code() {
      return this.code;
   }

   public String platform() {
      return this.platform;
   }

   public String desc() {
      return this.desc;
   }

   public void fillFields(String sid, String platform, String type, int id) {
      this.sid = sid;
      this.platform = platform;
      this.type = type;
      this.id = id;
   }
}
