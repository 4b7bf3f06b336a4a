/*
 * Reads resultStatus, memo and result from a string map. It then splits result on & to pull out
 * the auth_code and result_code values. Fields that are not found stay null. When removeBrackets
 * is true, one pair of surrounding double quotes is stripped from those two values.
 */
package com.telravik.tool.auth.bean;

import java.util.Map;

public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * A null map leaves every field null, and a map without result still fills status and memo.
     * Example: result a=1&auth_code="X9"&result_code=200 with removeBrackets true gives authCode
     * X9 and resultCode 200.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // A key that appears twice is overwritten, so the last auth_code= or result_code= pair
        // wins.
        for (String field : result.split("&")) {
            if (field.startsWith("auth_code=")) {
                authCode = value(field.substring("auth_code=".length()), removeBrackets);
            } else if (field.startsWith("result_code=")) {
                resultCode = value(field.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private static String value(String value, boolean removeBrackets) {
        // With length > 1, a lone quote character is not cut to an empty string. A value quoted on
        // only one side is returned unchanged.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        // memo and result have no getters, so toString is the only way they leave the object.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
