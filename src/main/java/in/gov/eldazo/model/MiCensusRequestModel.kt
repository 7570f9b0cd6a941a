/*
 * Builds HTTP headers for authenticated requests.
 */
package `in`.gov.eldazo.model

import java.util.HashMap

class MiCensusRequestModel {

    companion object {
        //request headers
        fun requestHeaderAuthorization(authToken: String): HashMap<String, String> {
            // Each call builds a new map; token "abc" yields "Bearer abc".
            val headers = HashMap<String, String>()
            headers.put("Authorization", "Bearer $authToken")
            return headers
        }
    }

}
