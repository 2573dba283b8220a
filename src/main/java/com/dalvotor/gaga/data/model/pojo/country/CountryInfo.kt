/*
 * Immutable record of a country's id, name, IP and location code.
 */
package com.dalvotor.gaga.data.model.pojo.country

data class CountryInfo(
  val countryId: String,
  val countryName: String,
  val ip: String,
  val locationCode: String
)
