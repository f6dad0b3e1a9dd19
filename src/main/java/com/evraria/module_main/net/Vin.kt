/*
 * Holds one vehicle's attributes for a VIN as read-only values, with the equality, hashing and
 * copy that a data class provides.
 */
package com.evraria.module_main.net

/**
 * Every parameter has a default, so Vin() builds a complete sample record and callers may pass
 * only the fields they know; only assemblyFactory, airbag and carWeight accept null.
 */
data class Vin(
    val assemblyFactory: String? = "",
    val saleName: String = "1.6 手自一体 时尚版",
    val modelName: String = "高尔夫6",
    val brandName: String = "大众",
    val engine: String = "CLR",
    val effluentStandard: String = "国4",
    val carType: String = "轿车",
    val vinCode: String = "lfv2b21k2d3534955",
    val power: Int = 77,
    val year: Int = 2013,
    val madeYear: Int = 2013,
    val madeMonth: Int = 2,
    val gearType: String = "手自一体变速器(AMT)",
    val fuelType: String = "汽油",
    val fuelNum: String = "93#",
    val driveMode: String = "前轮驱动",
    val carLine: String = "高尔夫",
    val guidingPrice: Double = 13.09,
    val displacement: Double = 1.6,
    val stopYear: Int = 2014,
    val airbag: String? = "",
    val cylinderNum: Int = 4,
    val seatNum: Int = 5,
    val doorNum: Int = 5,
    val gearsNum: Int = 6,
    val vehicleLevel: String = "紧凑型车",
    val carBody: String = "两厢",
    val manufacturer: String = "一汽大众",
    val carWeight: String? = ""
)
