/*
 * Jackson-mapped wrapper whose list of ConnectedServiceDTO values is read and written under the
 * JSON key "connectedService".
 */
package com.meldalio.android.domain;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize
public class ConnectedServicesDTO {

   /**
    * Starts empty, so getValues is non-null until setValues stores another list, which may be
    * null.
    */
   List<ConnectedServiceDTO> values = new ArrayList<>();

   @JsonProperty("connectedService")
   public List<ConnectedServiceDTO> getValues() {
       return values;
   }

   @JsonProperty("connectedService")
   public void setValues(List<ConnectedServiceDTO> values) {
      this.values = values;
   }
}
