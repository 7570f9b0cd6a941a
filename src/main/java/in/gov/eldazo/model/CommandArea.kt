/*
 * Gson reads a project name and id from JSON.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable allows Java object serialization of instances.
 */
data class CommandArea(

    @field:SerializedName("name_of_project") var nameOfProject: String? = null,
    @field:SerializedName("id") var id: Int? = null

) : Serializable
