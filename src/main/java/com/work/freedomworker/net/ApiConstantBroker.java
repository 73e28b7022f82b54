/*
 * Broker-side counterparts of the ApiConstant URLs, each host URL routed through
 * ApiConstant.server so the same property redirects them.
 */
package com.work.freedomworker.net;

public class ApiConstantBroker {

   public static String localUrlBroker = ApiConstant.server("https://broker-api.jobplatform.example/api/v1/");

    public static String localSlaveUrlBroker = ApiConstant.server("https://broker-slave.jobplatform.example/api/v1/");
    /**
     * Unlike the worker image URL, this is a full literal passed to server, not built from another
     * field.
     */
    public static String  localImgUrlBroker = ApiConstant.server("https://broker-api.jobplatform.example/api/v1/upload/seeker/");
    public static String  localAgreementUrlBroker =ApiConstant.server("https://cdn.jobplatform.example/public/system/oa_agreement/broker/");


    /**
     * These read localAgreementUrlBroker, so they must stay declared below it.
     */
    public static String  platformRules =ApiConstantBroker.localAgreementUrlBroker+"01-platform_rules_2.0.html";
    public static String  userServiceAgreement =ApiConstantBroker.localAgreementUrlBroker+"02-user_service_agreement_2.0.html";
    public static String  privacyPolicy =ApiConstantBroker.localAgreementUrlBroker+"03-privacy_policy_2.1.html";


}
