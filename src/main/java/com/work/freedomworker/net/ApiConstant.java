/*
 * Builds the worker-side base URLs and agreement page links once, when the class is first loaded,
 * passing each host URL through server so one system property can redirect them all.
 */
package com.work.freedomworker.net;

public class ApiConstant {

    /** With the setting freedomworker.server (e.g. http://127.0.0.1:34567), https://LABEL.jobplatform.example/REST becomes <server>/LABEL/REST. */
    public static String server(String url) {
        String s = System.getProperty("freedomworker.server");
        return s == null ? url : url.replaceFirst("^https://([^./]+)\\.jobplatform\\.example", s + "/$1");
    }


     public static String localUrl = server("https://worker-api.jobplatform.example/api/v1/");

      public static String localSlaveUrl = server("https://worker-slave.jobplatform.example/api/v1/");

    /**
     * Derived from localSlaveUrl after it has been rewritten, so it must stay declared below that
     * field; moved above it, it would read null and yield nullupload/seeker/.
     */
    public static String  localImgUrl =ApiConstant.localSlaveUrl+"upload/seeker/";
     public static String  localAgreementUrl =server("https://cdn.jobplatform.example/public/system/oa_agreement/worker/");
    public static String  documentUrl =server("https://cdn.jobplatform.example/public/document/");
    public static String  localAlipayIMUrl =server("https://react-demo.jobplatform.example/#/?");



    /**
     * These pages likewise rely on localAgreementUrl being initialised first, since static fields
     * initialise in textual order.
     */
    public static String  userServiceAgreement =ApiConstant.localAgreementUrl+"02-user_service_agreement.html" ;
    public static String  personalInformation =ApiConstant.localAgreementUrl+"08-personal_information_protection.html";
    public static String  privacyPolicy =ApiConstant.localAgreementUrl+"03-privacy_policy.html";
    public static String  platformRules =ApiConstant.localAgreementUrl+"01-platform_rules.html";
    public static String  integralRule =ApiConstant.localAgreementUrl+"05-integral_rule.html";
    public static String  userLevelRule =ApiConstant.localAgreementUrl+"06-user_level_rule.html";
    public static String  sharingEarningRules =ApiConstant.localAgreementUrl+"04-sharing_earning_rules.html";

    public static String  officialAccount =server("https://cdn.jobplatform.example/public/app/worker/gzh.jpg");
//公众号


}
