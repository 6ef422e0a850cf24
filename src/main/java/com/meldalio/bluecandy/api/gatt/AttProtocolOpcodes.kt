/*
 * Opcode values of the Bluetooth Attribute Protocol, each the first byte of an ATT PDU; a
 * request's response opcode is one higher, e.g. ATT_READ_REQ 0x0A and ATT_READ_RSP 0x0B. They are
 * typed as Short so values above 0x7F, such as 0xD2, fit as plain positive numbers.
 */
package com.meldalio.bluecandy.api.gatt

/**
 * Error Response is sent in place of a request's own response when the server rejects the request.
 */
public const val ATT_ERROR_RSP: Short = 0x01

public const val ATT_EXCHANGE_MTU_REQ: Short = 0x02

public const val ATT_EXCHANGE_MTU_RSP: Short = 0x03

public const val ATT_FIND_INFORMATION_REQ: Short = 0x04

public const val ATT_FIND_INFORMATION_RSP: Short = 0x05

public const val ATT_FIND_BY_TYPE_VALUE_REQ: Short = 0x06

public const val ATT_FIND_BY_TYPE_VALUE_RSP: Short = 0x07

public const val ATT_READ_BY_TYPE_REQ: Short = 0x08

public const val ATT_READ_BY_TYPE_RSP: Short = 0x09

public const val ATT_READ_REQ: Short = 0x0A

public const val ATT_READ_RSP: Short = 0x0B

public const val ATT_READ_BLOB_REQ: Short = 0x0C

public const val ATT_READ_BLOB_RSP: Short = 0x0D

public const val ATT_READ_MULTIPLE_REQ: Short = 0x0E

public const val ATT_READ_MULTIPLE_RSP: Short = 0x0F

public const val ATT_READ_BY_GROUP_TYPE_REQ: Short = 0x10

public const val ATT_READ_BY_GROUP_TYPE_RSP: Short = 0x11

public const val ATT_WRITE_REQ: Short = 0x12

public const val ATT_WRITE_RSP: Short = 0x13

/**
 * Write Command has the command flag 0x40 set, so it is 0x12 plus 0x40 and gets no response.
 */
public const val ATT_WRITE_CMD: Short = 0x52

/**
 * Adds the authentication-signature flag 0x80 to the Write Command opcode 0x52.
 */
public const val ATT_SIGNED_WRITE_CMD: Short = 0xD2


public const val ATT_PREPARE_WRITE_REQ: Short = 0x16

public const val ATT_PREPARE_WRITE_RSP: Short = 0x17

public const val ATT_EXECUTE_WRITE_REQ: Short = 0x18

public const val ATT_EXECUTE_WRITE_RSP: Short = 0x19

public const val ATT_HANDLE_VALUE_NTF: Short = 0x1B

/**
 * An indication must be acknowledged with ATT_HANDLE_VALUE_CFM, while a notification needs no
 * reply.
 */
public const val ATT_HANDLE_VALUE_IND: Short = 0x1D

public const val ATT_HANDLE_VALUE_CFM: Short = 0x1E

public const val ATT_READ_MULTIPLE_VARIABLE_REQ: Short = 0x20
public const val ATT_READ_MULTIPLE_VARIABLE_RSP: Short = 0x21

public const val ATT_MULTIPLE_HANDLE_VALUE_NTF: Short = 0x23
