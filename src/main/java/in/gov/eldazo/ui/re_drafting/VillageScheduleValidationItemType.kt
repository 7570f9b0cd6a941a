/*
 * Gson type token for parsing JSON into List<ValidationItem> objects.
 */
package `in`.gov.eldazo.ui.re_drafting

import com.google.gson.reflect.TypeToken

import `in`.gov.eldazo.model.ValidationItem

class VillageScheduleValidationItemType : TypeToken<List<ValidationItem>>()
